/*
 * Keeps one Retrofit built on OkHttp and one lazily created ApiRequest, both in static fields.
 * init must run before the first getRequest, because getRequest builds the service from the static
 * retrofit.
 */
package com.android.youth.api;

import com.android.youth.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit client of the app; every model reaches the server through getRequest().
 * The base URL is BuildConfig.HOST_URL unless the system property youth.api.url names another.
 */
public class NetWorkManager {

    private static NetWorkManager mInstance;
    private static Retrofit retrofit;
    private static volatile ApiRequest request = null;

    /**
     * Double-checked creation under the class lock; the instance carries no state of its own,
     * since the client and the service live in the statics.
     */
    public static NetWorkManager getInstance() {
        if (mInstance == null) {
            synchronized (NetWorkManager.class) {
                if (mInstance == null) {
                    mInstance = new NetWorkManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Every call passes through CommonInterceptor, and a connect or read that stalls past 15
     * seconds fails the call.
     */
    public void init() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("youth.api.url", BuildConfig.HOST_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Clears the cached service so the next getRequest builds it from the retrofit just made;
        // without this, a second init would leave calls on the old client.
        request = null;
    }

    /**
     * Creates the service once under a lock; if init has never run, retrofit is null and create
     * throws NullPointerException.
     */
    public static ApiRequest getRequest() {
        if (request == null) {
            synchronized (ApiRequest.class) {
                if (request == null) {
                    request = retrofit.create(ApiRequest.class);
                }
            }
        }
        return request;
    }
}
