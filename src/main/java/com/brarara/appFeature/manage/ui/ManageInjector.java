/*
 * Static setters fill ManageCheckActivity's package-private presenter, prefs and navigator fields.
 * These must be set before onCreate reads prefs, onStop disposes the presenter, and openBrowser
 * uses navigator.
 */
package com.brarara.appFeature.manage.ui;

import com.brarara.appFeature.manage.mvp.ManagePresenter;
import com.brarara.prefs.PreferenceHelper;
import com.brarara.util.UrlNavigator;

public final class ManageInjector {
  public static void setPrefs(ManageCheckActivity instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }

  public static void setPresenter(ManageCheckActivity instance, ManagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setNavigator(ManageCheckActivity instance, UrlNavigator navigator) {
    instance.navigator = navigator;
  }
}
