/*
 * Produces SplashPresenter instances by asking SplashModule to build one from a view and an
 * ApiService. get() pulls both values from the stored providers on each call, so every call
 * returns a new presenter, while the two static methods let a caller that already holds the
 * values, as DaggerAppComponent does, skip the providers.
 */
package com.brarara.appFeature.splash.module;

import com.brarara.appFeature.splash.presenter.SplashPresenter;
import com.brarara.appFeature.splash.presenter.SplashView;
import com.brarara.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for SplashPresenter from the module and the view and service providers.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private SplashModule module;

  private Provider<SplashView> viewProvider;

  private Provider<ApiService> apiProvider;

  public SplashPresenter_Factory(
      SplashModule module, Provider<SplashView> viewProvider, Provider<ApiService> apiProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  public static SplashPresenter providePresenterInstance(
      SplashModule module, SplashView view, ApiService service) {
    // A null from providePresenter becomes a NullPointerException with this message, so callers of
    // either static method never receive null.
    return Preconditions.checkNotNull(
        module.providePresenter(view, service), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashPresenter providePresenterFromProviders(
      SplashModule module, Provider<SplashView> viewProvider, Provider<ApiService> apiProvider) {
    return providePresenterInstance(module, viewProvider.get(), apiProvider.get());
  }

  @Override
  public SplashPresenter get() {
    return providePresenterFromProviders(module, viewProvider, apiProvider);
  }

}
