/*
 * Builds a Retrofit instance whose OkHttp client runs HeaderInterceptor on each request, parses
 * response bodies with Gson and lets API interfaces return RxJava2 Observables; callers share it
 * through INSTANCE.
 */
package app.net;

import okhttp3.OkHttpClient;

import app.net.header.HeaderInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Created when the class loads; the constructor stays public, so each further instance builds
     * its own OkHttp client and Retrofit.
     */
    public static final RetrofitClient INSTANCE = new RetrofitClient();
    public Retrofit retrofit;

    public RetrofitClient() {
        // 构建 OKHttpClient
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 加入拦截器
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        builder.addInterceptor(headerInterceptor);

        OkHttpClient httpClient = builder.build();

        // 构建 Retrofit; the system property "bubu.baseUrl" points it at another back end
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("bubu.baseUrl", "https://api.app.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

}
