package app.net.http;

import android.content.Context;

import f.J;
import f.f_2;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ApiClient {

    public static ApiClient instance;

    /**
     * Only the first call's context and cacheDir take effect. Later calls return the existing
     * client and ignore their arguments.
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

    public J.a_2 mBuilder;

    public ApiClient(Context context, String cacheDir) {
        mBuilder = new J.a_2();
        mBuilder.a(InterceptorFactory.createLoggingInterceptor());

        // The cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes under cacheDir.
        f_2 cache = new f_2(new File(cacheDir), 10 * 1024 * 1024);

        mBuilder.Ya(true);
        mBuilder.a(10, TimeUnit.SECONDS);
        mBuilder.b(10, TimeUnit.SECONDS);
        mBuilder.a(cache);
        // Each call creates a new ContextInterceptor, so these two registrations hold separate
        // instances.
        mBuilder.b(InterceptorFactory.createContextInterceptor(context));
        mBuilder.a(InterceptorFactory.createContextInterceptor(context));
    }

    public J build() {
        return mBuilder.build();
    }

}
