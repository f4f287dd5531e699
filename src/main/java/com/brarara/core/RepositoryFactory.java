package com.brarara.core;

import com.brarara.util.UrlNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<UrlNavigator> {
  private final ApplicationModule module;

  public RepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override public UrlNavigator get() {
    return Preconditions.checkNotNull(module.provideUrlNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryFactory provideRepository(ApplicationModule module) {
    return new RepositoryFactory(module);
  }
}
