/*
 * Stores the ApiService and the io and main-thread schedulers passed in by SplashModule, while the
 * view goes to BasePresenter's constructor; nothing else happens when it is built.
 */
package com.brarara.appFeature.splash.presenter;

import com.brarara.network.ApiService;
import com.brarara.mvp.BasePresenter;

import io.reactivex.Scheduler;

public class SplashPresenter extends BasePresenter<SplashView> {

    private ApiService service;
    private Scheduler ioScheduler, mainScheduler;

    public SplashPresenter(SplashView view, ApiService service, Scheduler ioScheduler, Scheduler mainScheduler) {
        super(view);
        this.service = service;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }


}
