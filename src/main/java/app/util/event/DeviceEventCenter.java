package app.util.event;

import android.os.Handler;
import android.os.Looper;

import java.util.Observable;

/**
 * 设备事件中心：观察者收到字符串事件（query_success、del_error、add_success ...）。
 */
public class DeviceEventCenter extends Observable {

    private static DeviceEventCenter instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized DeviceEventCenter getInstance() {
        if (instance == null) {
            instance = new DeviceEventCenter();
        }
        return instance;
    }

    /**
     * 在当前线程通知所有观察者
     */
    public void notifyEvent(String event) {
        setChanged();
        notifyObservers(event);
    }

    /**
     * 投递到主线程再通知（网络回调线程里使用）
     */
    public void postEvent(final String event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyEvent(event);
            }
        });
    }
}
