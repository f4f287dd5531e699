/*
 * Builds a ManagePresenter from a view and an ApiService and supplies two RxJava schedulers:
 * Schedulers.io() for background work and AndroidSchedulers.mainThread() for the UI thread. Each
 * providePresenter call creates a new presenter.
 */
package com.brarara.appFeature.manage.di;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.brarara.appFeature.manage.mvp.ManagePresenter;
import com.brarara.appFeature.manage.mvp.ManageView;
import com.brarara.network.ApiService;

public class ManageModule {

    Scheduler provideIoScheduler() {
        return Schedulers.io();
    }

    ManagePresenter providePresenter(ManageView view, ApiService repository
    ) {
        return new ManagePresenter(view, repository, provideIoScheduler(), provideMainScheduler());
    }

    Scheduler provideMainScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
