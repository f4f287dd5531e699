/*
 * Static setters that write BookFlightsActivity's package-private presenter, preferences and
 * browser fields, which they reach by sharing its package. Each setter only assigns, so calling
 * one again replaces the earlier value.
 */
package com.brarara.appFeature.book.ui;

import com.brarara.appFeature.book.callback.BookPresenter;
import com.brarara.prefs.PreferenceHelper;
import com.brarara.util.UrlNavigator;

/**
 * Sets BookFlightsActivity's package-private dependency fields. All three must be set before its
 * onCreate.
 */
public final class BookFlightsInjector {
  public static void setPresenter(BookFlightsActivity instance, BookPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setPreferences(BookFlightsActivity instance, PreferenceHelper preferences) {
    instance.preferences = preferences;
  }

  public static void setBrowser(BookFlightsActivity instance, UrlNavigator browser) {
    instance.browser = browser;
  }
}
