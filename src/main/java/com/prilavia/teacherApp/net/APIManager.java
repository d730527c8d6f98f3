/*
 * Hands out Retrofit proxies for APIService through one shared instance. A static Retrofit.Builder
 * carries the RxJava2 call adapter and the Gson converter. The first getAPIService call builds a
 * single OkHttpClient, and later calls reuse it. Each call sets the base URL and client on the
 * shared builder and creates a new proxy. The no-argument form uses NET_REQUEST_HTTP.
 */
package com.prilavia.teacherApp.net;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIManager {

    /**
     * Created eagerly when the class loads.
     */
    private static APIManager apiManager = new APIManager();

    private static Retrofit.Builder builder;

    private OkHttpClient httpClient;

    public static APIManager getInstance() {
        return apiManager;

    }

    static {
        builder = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
    }

    public APIService getAPIService() {
        return getAPIService(NetFunctionIdUtil.NET_REQUEST_HTTP);
    }

    public APIService getAPIService(String url) {
        // Built once, so NEED_REQ_BODY_LOG is read only here and changing it later has no effect
        // on logging.
        if(httpClient == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // The session token's value stays out of the log.
            logging.redactHeader("satoken");
            // set your desired log level
            if(NetFunctionIdUtil.NEED_REQ_BODY_LOG){
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            }else{
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            }
            // Interceptors run in the order added, so the common headers are on the request before
            // the logging interceptors see it, and HttpLoggingInterceptor runs last.
            httpClient = new OkHttpClient.Builder()
                    .sslSocketFactory(HttpsUtil.getSSLSocketFactory(),HttpsUtil.getX509TrustManager())
                    .addInterceptor(new CommonParamsInterceptor())
                    .addInterceptor(new LogInterceptor())
                    .addInterceptor(new CurlLoggingInterceptor())
                    .addInterceptor(new RetryInterceptor(3))
                    .addInterceptor(logging)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }

       // Retrofit requires a base URL ending in a slash; the bases in NetFunctionIdUtil all do.
       return  builder.baseUrl(url)
               .client(httpClient)
               .build()
               .create(APIService.class);

    }
}
