package com.brarara.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import d.a.a.h;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public ApiService createApiService(){

        Gson gson  = new GsonBuilder().registerTypeAdapterFactory(TypeAdapterFactories.createFactory()).a().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://203.0.113.10/").addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(h.a()).client(createHttpClient()).build();
        return retrofit.create(ApiService.class);
    }

    public OkHttpClient createHttpClient() {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        HttpLoggingInterceptor log = new HttpLoggingInterceptor();
        log.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Rebuilds every request with the content type headers set
        httpClient.a(chain -> {
            Request request = chain.request();
            request = request.e().b("Content-Type", "application/json").b("Content-Type", "application/x-www-form-urlencoded")
                    .a(request.b(), request.d()).a();
            return chain.proceed(request);
        });


        // add logging as last interceptor

        httpClient.b(30L, TimeUnit.SECONDS)
                .a(30L, TimeUnit.SECONDS)
                .c(30L, TimeUnit.SECONDS)
                .a(log)
                .a(loggingInterceptor);

        return httpClient.build();

    }

    private final Interceptor loggingInterceptor = chain -> logRequestAndResponse(chain);

    private static Response logRequestAndResponse(Interceptor.Chain chain) throws IOException {
        final Request request = chain.request();

        final long t1 = System.nanoTime();
        e.a.a_2.b("Sending request %s on %s%n%s",
                request.a(), chain.b(), request.c());

        final Response response = chain.proceed(request);

        final long t2 = System.nanoTime();
        e.a.a_2.b("Received response for %s in %.1fms%n%s",
                response.a().a(), (t2 - t1) / 1e6d, response.f());

        return response;
    }

}
