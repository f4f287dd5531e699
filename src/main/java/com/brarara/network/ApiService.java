/*
 * Retrofit interface that ApiClient turns into a proxy, with no endpoint methods declared.
 */
package com.brarara.network;

public interface ApiService {
}
