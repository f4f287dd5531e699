/*
 * Adds no methods to MvpView; SplashActivity implements it.
 */
package com.brarara.appFeature.splash.presenter;

import com.brarara.mvp.MvpView;

public interface SplashView extends MvpView {
}
