/*
 * Creates the interceptors ApiClient installs: an HTTP logging interceptor with default settings,
 * and a ContextInterceptor bound to the given Context.
 */
package app.net.http;

import android.content.Context;

import okhttp3.Interceptor;

import okhttp3.logging.HttpLoggingInterceptor;

public class InterceptorFactory {
    public static HttpLoggingInterceptor createLoggingInterceptor() {
        return new HttpLoggingInterceptor();
    }

    public static Interceptor createContextInterceptor(Context context) {
        return new ContextInterceptor(context);
    }

}
