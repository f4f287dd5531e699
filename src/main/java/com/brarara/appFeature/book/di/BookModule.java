/*
 * Builds the BookPresenter for the booking screen. It pairs the given view and ApiService with
 * Schedulers.io() for background work and AndroidSchedulers.mainThread() for the UI thread. Both
 * scheduler methods are called anew on every providePresenter call.
 */
package com.brarara.appFeature.book.di;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.brarara.appFeature.book.callback.BookPresenter;
import com.brarara.appFeature.book.callback.BookView;
import com.brarara.network.ApiService;

public class BookModule {

    BookPresenter providePresenter(BookView bookView, ApiService repository) {

        return new BookPresenter(bookView, repository, provideIoScheduler(), provideMainScheduler());
    }

    Scheduler provideIoScheduler() {

        return Schedulers.io();
    }

    Scheduler provideMainScheduler() {

        return AndroidSchedulers.mainThread();
    }
}
