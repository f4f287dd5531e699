/*
 * Marker view contract for the booking screen that adds nothing to MvpView.
 */
package com.brarara.appFeature.book.callback;

import com.brarara.mvp.MvpView;

public interface BookView extends MvpView {

}
