/*
 * Presenter for the booking screen: it passes the view up to BasePresenter and keeps the
 * ApiService and the io and main-thread schedulers that BookModule supplies, with no further logic
 * of its own.
 */
package com.brarara.appFeature.book.callback;

import io.reactivex.Scheduler;

import com.brarara.network.ApiService;
import com.brarara.mvp.BasePresenter;

public class BookPresenter extends BasePresenter<BookView> {

    private Scheduler mainScheduler;

    private Scheduler ioScheduler;

    private ApiService repository;

    public BookPresenter(BookView bookView, ApiService repository, Scheduler ioScheduler, Scheduler mainScheduler) {

        super(bookView);

        this.repository = repository;

        this.ioScheduler = ioScheduler;

        this.mainScheduler = mainScheduler;
    }
}
