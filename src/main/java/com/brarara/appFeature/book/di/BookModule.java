package com.brarara.appFeature.book.di;

import b.a.i;

import com.brarara.appFeature.book.callback.BookPresenter;
import com.brarara.appFeature.book.callback.BookView;
import com.brarara.network.ApiService;

/**
 * Builds the presenter; the io scheduler must come before the main one in its arguments.
 */
public class BookModule {

    BookPresenter providePresenter(BookView bookView, ApiService repository) {

        return new BookPresenter(bookView, repository, provideIoScheduler(), provideMainScheduler());
    }

    i provideIoScheduler() {

        return b.a.g.a_2.a();
    }

    i provideMainScheduler() {

        return b.a.a.b.a_2.a();
    }
}
