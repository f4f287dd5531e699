/*
 * Factory that builds a BookPresenter on each get(). It pulls a BookView and an ApiService from
 * its providers, hands them to BookModule.providePresenter, and rejects a null result with an
 * exception.
 */
package com.brarara.appFeature.book.di;

import com.brarara.appFeature.book.callback.BookPresenter;
import com.brarara.appFeature.book.callback.BookView;
import com.brarara.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookPresenter_Factory implements Factory<BookPresenter> {
  private BookModule module;

  private Provider<BookView> viewProvider;

  private Provider<ApiService> apiProvider;

  public BookPresenter_Factory(
      BookModule module, Provider<BookView> viewProvider, Provider<ApiService> apiProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BookPresenter get() {
    // Both providers are queried on every call, so each get() builds a new presenter rather than
    // reusing one.
    return provideInstance(module, viewProvider, apiProvider);
  }

  public static BookPresenter provideInstance(
      BookModule module, Provider<BookView> viewProvider, Provider<ApiService> apiProvider) {
    // The static form lets callers build a presenter without first creating a factory instance.
    return proxyProvidePresenter(module, viewProvider.get(), apiProvider.get());
  }

  /**
   * Proxies {@link BookModule#providePresenter(BookView, ApiService)}.
   */
  public static BookPresenter proxyProvidePresenter(
      BookModule instance, BookView bookView, ApiService repository) {
    // checkNotNull throws a NullPointerException carrying this message if providePresenter returns
    // null.
    return Preconditions.checkNotNull(instance.providePresenter(bookView, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
