package com.brarara.appFeature.manage.di;

import b.a.i;

import com.brarara.appFeature.manage.mvp.ManagePresenter;
import com.brarara.appFeature.manage.mvp.ManageView;
import com.brarara.network.ApiService;

/**
 * Builds the manage presenter with its UI and IO schedulers.
 */
public class ManageModule {

    i provideUiScheduler() {
        return b.a.g.a_2.a();
    }

    ManagePresenter providePresenter(ManageView loginView, ApiService repository
    ) {
        // Each call gets its schedulers fresh from the two provide methods.
        return new ManagePresenter(loginView, repository, provideUiScheduler(),provideIoScheduler());
    }

    i provideIoScheduler() {
        return b.a.a.b.a_2.a();
    }
}
