/*
 * Dagger factory whose get() asks ApplicationModule for a new UrlNavigator on each call. If the
 * module returns null, checkNotNull throws NullPointerException.
 */
package com.brarara.core;

import com.brarara.util.UrlNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UrlNavigatorFactory implements Factory<UrlNavigator> {
  private final ApplicationModule module;

  public UrlNavigatorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override public UrlNavigator get() {
    return Preconditions.checkNotNull(module.provideUrlNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UrlNavigatorFactory createFactory(ApplicationModule module) {
    return new UrlNavigatorFactory(module);
  }
}
