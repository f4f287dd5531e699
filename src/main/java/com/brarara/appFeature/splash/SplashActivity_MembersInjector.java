/*
 * Sets SplashActivity's presenter and navigator fields by direct assignment, which works only
 * because those fields are package-private and this class shares their package.
 */
package com.brarara.appFeature.splash;

import com.brarara.appFeature.splash.presenter.SplashPresenter;
import com.brarara.util.UrlNavigator;

public final class SplashActivity_MembersInjector {
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(SplashActivity instance, UrlNavigator navigator) {
    instance.navigator = navigator;
  }
}
