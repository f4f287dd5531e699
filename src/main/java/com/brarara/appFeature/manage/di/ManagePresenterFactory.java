/*
 * Dagger factory that produces a ManagePresenter by resolving the view and ApiService providers
 * and delegating to ManageModule.
 */
package com.brarara.appFeature.manage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brarara.appFeature.manage.mvp.ManagePresenter;
import com.brarara.appFeature.manage.mvp.ManageView;
import com.brarara.network.ApiService;

public final class ManagePresenterFactory implements Factory<ManagePresenter> {
  private ManageModule module;

  private Provider<ManageView> viewProvider;

  private Provider<ApiService> repositoryProvider;

  public ManagePresenterFactory(ManageModule module, Provider<ManageView> viewProvider,
      Provider<ApiService> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Rejects a null result from the module with a NullPointerException that carries the message
   * below.
   */
  public static ManagePresenter providePresenter(ManageModule module, ManageView view,
      ApiService repository) {
    return Preconditions.checkNotNull(module.providePresenter(view, repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls get() on both providers on every use and does not cache the results.
   */
  public static ManagePresenter providePresenter(ManageModule module, Provider<ManageView> viewProvider,
      Provider<ApiService> repositoryProvider) {
    return providePresenter(module, viewProvider.get(), repositoryProvider.get());
  }

  /**
   * No caching happens here, so each call returns a new presenter from the module.
   */
  @Override
  public ManagePresenter get() {
    return providePresenter(module, viewProvider, repositoryProvider);
  }
}
