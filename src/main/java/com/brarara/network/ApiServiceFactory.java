/*
 * Dagger factory that supplies an ApiService from an ApiClient. Both get and provideInstance go
 * through provideNonNullApiService, which calls createApiService on every request and throws
 * NullPointerException with Dagger's message if it returns null. Nothing is cached, so each get
 * builds a new service.
 */
package com.brarara.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<ApiService> {
  private final ApiClient networkModule;

  public ApiServiceFactory(ApiClient networkModule) {
    this.networkModule = networkModule;
  }

  public ApiService provideInstance() {
    return provideApiService(networkModule);
  }

  @Override public ApiService get() {
    return provideInstance();
  }

  public static ApiService provideApiService(ApiClient instance) {
    return provideNonNullApiService(instance);
  }

  public static ApiServiceFactory createFactory(ApiClient networkModule) {
    return new ApiServiceFactory(networkModule);
  }

  public static ApiService provideNonNullApiService(ApiClient instance) {
    return Preconditions.checkNotNull(instance.createApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
