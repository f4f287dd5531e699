/*
 * Marker view contract for the manage screen, adding nothing to MvpView.
 */
package com.brarara.appFeature.manage.mvp;

import com.brarara.mvp.MvpView;

public interface ManageView extends MvpView {
}
