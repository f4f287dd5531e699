/*
 * Dagger factory that builds a new PreferenceHelper from ApplicationModule on every get(). A null
 * result throws NullPointerException through checkNotNull. There is no caching here, so each call
 * gives a fresh instance unless the caller keeps one.
 */
package com.brarara.core;

import com.brarara.prefs.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceHelperFactory implements Factory<PreferenceHelper> {
  private final ApplicationModule module;

  public PreferenceHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override public PreferenceHelper get() {
    return Preconditions.checkNotNull(module.providePreferenceHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreferenceHelperFactory createFactory(ApplicationModule module) {
    return new PreferenceHelperFactory(module);
  }
}
