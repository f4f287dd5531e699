package com.brarara.mvp;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Keeps the view and the presenter's Rx subscriptions until the screen releases them.
 */
public class BasePresenter<V extends MvpView> {

    private V view;

    protected final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void dispose() {
        disposables.clear();
    }

    public void onDestroy() {
        detachView();
        dispose();
    }
}
