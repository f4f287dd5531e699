package com.brarara.appFeature.manage.mvp;

import b.a.i;

import com.brarara.network.ApiService;
import com.brarara.mvp.BasePresenter;

/**
 * Keeps the repository and the UI and IO schedulers for the manage screen. Subclasses work with no
 * other state.
 */
public class ManagePresenter extends BasePresenter<ManageView> {

    private ApiService bookingRepository;
    private i mainScheduler;
    private i ioScheduler;

    /**
     * mainScheduler and ioScheduler come from ManageModule in that order.
     */
    public ManagePresenter(ManageView loginView, ApiService bookingRepository, i mainScheduler, i ioScheduler) {
        super(loginView);
        this.bookingRepository = bookingRepository;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
    }
}
