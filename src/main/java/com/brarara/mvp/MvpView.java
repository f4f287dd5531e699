package com.brarara.mvp;

/**
 * Marker for the views that presenters work for.
 */
public interface MvpView {
}
