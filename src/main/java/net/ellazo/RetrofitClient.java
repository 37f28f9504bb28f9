/*
 * Lazily creates one shared Retrofit client and its OkHttpClient. getInstance uses double-checked
 * locking on a volatile field, and getRetrofit builds Retrofit on first use from the base URL in
 * CoinConfigProvider, with Gson conversion, RxJava2 calls on the io scheduler, and an HTTP client
 * carrying a HeaderInterceptor built from the application context. The static helpers return fixed
 * values regardless of their arguments.
 */
package net.ellazo;

import cn.talrolor.promotion.application.MyApplication;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import interceptor.HeaderInterceptor;

import config.CoinConfigProvider;

public class RetrofitClient {
    /**
     * volatile makes a fully constructed instance visible to threads that read it without taking
     * the lock.
     */
    private static volatile RetrofitClient instance;
    private Retrofit retrofit;
    private OkHttpClient httpClient = null;

    public static RetrofitClient getInstance() {
        if (instance == null) {
            toToken(0.18345655822308837d);
            synchronized (RetrofitClient.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    private Retrofit buildRetrofit(String str) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit's builder throws IllegalArgumentException for a base URL that does not end in a
        // slash.
        builder.baseUrl(str);
        builder.addConverterFactory(GsonConverterFactory.create());
        // Calls built by this adapter subscribe on Schedulers.io(), so requests run off the
        // calling thread by default.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        signRequest(556551674069433044L, "", "");
        return builder.client(getHttpClient()).build();
    }

    private Retrofit getRetrofit() {
        if (this.retrofit == null) {
            encodeParams(111250260, false, 0.9361876898583295d);
            // The base URL is read only once; later changes in CoinConfigProvider do not reach the
            // cached Retrofit.
            this.retrofit = createRetrofit(CoinConfigProvider.getInstance().getBaseUrl());
        }
        return this.retrofit;
    }

    private Retrofit createRetrofit(String str) {
        return buildRetrofit(str);
    }

    private OkHttpClient getHttpClient() {
        if (this.httpClient == null) {
            getTimeout();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // As a network interceptor it sees each request actually sent over the network,
            // including redirect hops; MyApplication must already be initialized here.
            builder.addNetworkInterceptor(new HeaderInterceptor("", MyApplication.getInstance().getApplicationContext()));
            encodeParams(426875350, false, 0.9797498631428202d);
            this.httpClient = builder.build();
        }
        return this.httpClient;
    }

    public static String encodeParams(int i, boolean z, double d) {
        return "";
    }

    public static void prepare() {
    }

    public static String toToken(double d) {
        return "";
    }

    public static String signRequest(long j, String str, String str2) {
        return "";
    }

    public static float getTimeout() {
        return 0.23555875f;
    }
}
