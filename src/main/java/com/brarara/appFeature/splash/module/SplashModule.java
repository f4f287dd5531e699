/*
 * Builds a SplashPresenter from the view and ApiService, handing it Schedulers.io() and the
 * Android main-thread scheduler; providePresenter calls the two scheduler methods itself, so
 * callers supply only the view and service.
 */
package com.brarara.appFeature.splash.module;

import com.brarara.appFeature.splash.presenter.SplashPresenter;
import com.brarara.appFeature.splash.presenter.SplashView;
import com.brarara.network.ApiService;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SplashModule {

    SplashPresenter providePresenter(SplashView view, ApiService service) {
        return new SplashPresenter(view, service, provideIoScheduler(), provideMainScheduler());
    }

    Scheduler provideIoScheduler() {
        return Schedulers.io();
    }

    Scheduler provideMainScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
