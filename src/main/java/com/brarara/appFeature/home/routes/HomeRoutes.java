/*
 * Marker view contract for the dashboard, adding nothing to MvpView.
 */
package com.brarara.appFeature.home.routes;

import com.brarara.mvp.MvpView;

public interface HomeRoutes extends MvpView {
}
