/*
 * Static setters write PreferenceHelper and UrlNavigator into DashBoardActivity's package-private
 * fields, which onCreate reads.
 */
package com.brarara.appFeature.home.ui;

import com.brarara.prefs.PreferenceHelper;
import com.brarara.util.UrlNavigator;

public final class DashBoardInjector {
  public static void setPrefs(DashBoardActivity instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }

  public static void setNavigator(DashBoardActivity instance, UrlNavigator navigator) {
    instance.navigator = navigator;
  }
}
