/*
 * Builds and hands out the shared Retrofit ApiService. It is rebuilt against the current server
 * URL whenever the App's running flag is set, and otherwise created once.
 */
package app.net;

import app.AppConfig;
import app.net.api.ApiService;
import app.net.json.GsonConverterFactory;
import app.net.http.ApiClient;

import com.dc.ad.App;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitClient {
    public static volatile ApiService apiService;

    public static <T> T createService(String serviceUrl, Class<T> apiServiceClass) {
        // Each call builds a fresh Retrofit with the app's configured HTTP client, an RxJava call
        // adapter and a Gson converter.
        return new Retrofit.Builder().baseUrl(serviceUrl).client(ApiClient.getInstance(App.getApplicationInstance(), AppConfig.CLIENT_CONFIG).build()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build().create(apiServiceClass);
    }

    public static ApiService getInstance() {
        // Rebuild the service once when the App asks for it, otherwise create it lazily
        if (App.isRunning()) {
            apiService = createService(App.getApplicationInstance().getServerUrl(), ApiService.class);
            App.setRunning(false);
        } else if (apiService == null) {
            synchronized (RetrofitClient.class) {
                // The second null check under the lock stops two threads from both creating a
                // service; volatile makes the assigned instance visible to other threads.
                if (apiService == null) {
                    apiService = createService(App.getApplicationInstance().getServerUrl(), ApiService.class);
                }
            }
        }
        return apiService;
    }
}
