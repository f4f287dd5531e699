/*
 * Builds the Retrofit-backed ApiService for network calls. A Gson set up with the avatar type
 * adapters and lenient parsing feeds the converter, and RxJava2 call adapters let endpoints return
 * reactive types. The OkHttp client from createHttpClient carries the header rewrite, the logging
 * interceptors and the 30-second timeouts. Each createApiService call builds a new Gson, client
 * and Retrofit.
 */
package com.brarara.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

public class ApiClient {

    public ApiService createApiService(){

        // Lenient mode lets Gson accept JSON that strict parsing rejects, and the registered
        // factory is asked for avatar types before Gson falls back to reflection.
        Gson gson  = new GsonBuilder().registerTypeAdapterFactory(TypeAdapterFactories.createFactory()).setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://203.0.113.10/").addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(createHttpClient()).build();
        return retrofit.create(ApiService.class);
    }

    public OkHttpClient createHttpClient() {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        HttpLoggingInterceptor log = new HttpLoggingInterceptor();
        // Bodies and headers go to the device log only where the OkHttp tag is made loggable at DEBUG
        log.setLevel(Log.isLoggable("OkHttp", Log.DEBUG) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // Rebuilds every request with the content type headers set
        httpClient.addInterceptor(chain -> {
            Request request = chain.request();
            // Request.Builder.header replaces any earlier value of the same name, so the request
            // carries only the form-urlencoded content type.
            request = request.newBuilder().header("Content-Type", "application/json").header("Content-Type", "application/x-www-form-urlencoded")
                    .method(request.method(), request.body()).build();
            return chain.proceed(request);
        });


        // add logging as last interceptor

        httpClient.connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(log)
                .addInterceptor(loggingInterceptor);

        return httpClient.build();

    }

    /**
     * Held as a field, so each client this ApiClient builds gets the same interceptor instance.
     */
    private final Interceptor loggingInterceptor = chain -> logRequestAndResponse(chain);

    /**
     * Added after the header rewrite and the body logger, so the request it sees already has the
     * rewritten header, and its timing covers the network call.
     */
    private static Response logRequestAndResponse(Interceptor.Chain chain) throws IOException {
        final Request request = chain.request();

        final long t1 = System.nanoTime();
        Timber.i("Sending request %s on %s%n%s",
                request.url(), chain.connection(), request.headers());

        final Response response = chain.proceed(request);

        final long t2 = System.nanoTime();
        // Elapsed nanoseconds are divided by 1e6 to give milliseconds, so 2,500,000 ns logs as
        // 2.5ms.
        Timber.i("Received response for %s in %.1fms%n%s",
                response.request().url(), (t2 - t1) / 1e6d, response.headers());

        return response;
    }

}
