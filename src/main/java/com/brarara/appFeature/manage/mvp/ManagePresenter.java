/*
 * Presenter for the manage and check-in screen. It stores an ApiService and two RxJava schedulers
 * alongside the view it passes to BasePresenter. ManageCheckActivity calls its inherited dispose()
 * in onStop.
 */
package com.brarara.appFeature.manage.mvp;

import io.reactivex.Scheduler;

import com.brarara.network.ApiService;
import com.brarara.mvp.BasePresenter;

public class ManagePresenter extends BasePresenter<ManageView> {

    private ApiService bookingRepository;
    private Scheduler mainScheduler;
    private Scheduler ioScheduler;

    public ManagePresenter(ManageView view, ApiService bookingRepository, Scheduler mainScheduler, Scheduler ioScheduler) {
        super(view);
        this.bookingRepository = bookingRepository;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
    }
}
