/*
 * Configures one process-wide OkHttp client builder with request logging, a 10 MiB disk cache,
 * retry on connection failure, 10-second connect and read timeouts, and a context interceptor at
 * both application and network level. Callers get the shared instance through getInstance, then
 * call build() to obtain a client.
 */
package app.net.http;

import android.content.Context;

import okhttp3.OkHttpClient;
import okhttp3.Cache;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ApiClient {

    public static ApiClient instance;

    /**
     * Double-checked locking means only the first call's context and cacheDir are used; later
     * arguments are ignored.
     */
    public static ApiClient getInstance(Context context, String cacheDir) {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient(context, cacheDir);
                }
            }
        }
        return instance;
    }

    public OkHttpClient.Builder mBuilder;

    public ApiClient(Context context, String cacheDir) {
        mBuilder = new OkHttpClient.Builder();
        mBuilder.addInterceptor(InterceptorFactory.createLoggingInterceptor());

        Cache cache = new Cache(new File(cacheDir), 10 * 1024 * 1024);

        mBuilder.retryOnConnectionFailure(true);
        mBuilder.connectTimeout(10, TimeUnit.SECONDS);
        mBuilder.readTimeout(10, TimeUnit.SECONDS);
        mBuilder.cache(cache);
        mBuilder.addNetworkInterceptor(InterceptorFactory.createContextInterceptor(context));
        mBuilder.addInterceptor(InterceptorFactory.createContextInterceptor(context));
    }

    public OkHttpClient build() {
        return mBuilder.build();
    }

}
