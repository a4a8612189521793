/*
 * Holds process-wide state for the app: a static self reference, two shared thread pools,
 * preference access and mutable settings such as server URLs, network mode and play menus.
 * onCreate fills these in a fixed order and only then starts InitRunnable on a new thread, so that
 * code sees a populated instance. onTerminate shuts both pools down and nulls them.
 */
package com.dc.ad;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import android.support.multidex.MultiDex;

import lib.client.common.InitRunnable;
import app.util.PreferenceHelper;
import c.a.a.a.c.a_2;
import app.util2.Logger;
import app.util.qrcode.ScreenMetrics;

import com.dc.ad.bean.PlayMenuBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class App extends Application {
    public boolean networkModeOn;//网络模式
    public boolean agreementAccepted;
    public String serial;
    public int flag;
    public String phone;
    public List<PlayMenuBean> playMenus;
    public String serverUrl; //服务器地址
    public String localUrl;//本地热点地址

    public int displayMode;

    /**
     * Static and set in onCreate, so it is null before onCreate runs and again after
     * shutdownExecutors.
     */
    public static ScheduledExecutorService scheduler;
    public static ExecutorService executor;

    public PreferenceHelper prefs;

    /**
     * getInstance and getApplicationInstance both return this field, which stays null until
     * onCreate assigns it.
     */
    public static App instance;
    public static boolean running = false;

    public List<String> pathList;

    public boolean pendingUpdate;
    public boolean connected;
    public String hostUrl;


    public String getPhone() {
        return phone;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public int getFlag() {
        return flag;
    }

    public String getSerial() {
        return serial;
    }

    public static App getInstance() {
        return App.instance;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public static App getApplicationInstance() {
        return instance;
    }

    public List<PlayMenuBean> getPlayMenus() {
        return playMenus;
    }

    public boolean isAgreementAccepted() {
        return agreementAccepted;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setPendingUpdate(boolean pendingUpdate) {
        this.pendingUpdate = pendingUpdate;
    }


    public static ExecutorService getExecutor() {
        return executor;
    }

    public static boolean isRunning() {
        return running;
    }

    public static void setRunning(boolean running) {
        App.running = running;
    }

    public Handler getHandler() {
        // Creates a new Handler on every call, bound to the looper of whichever thread calls it.
        return new Handler(Looper.myLooper());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        Logger.getInstance().setDebug(true);
        Logger.getInstance().setVerbose(false);
        // Build.SERIAL is read once at startup and cached in serial.
        serial = Build.SERIAL;
        ScreenMetrics.init(this);

        setPendingUpdate(false);
        setConnected(true);
        instance = (App) getApplicationContext();
        // Both pools have 10 threads. They are static, so every caller in the process shares them.
        scheduler = Executors.newScheduledThreadPool(10);
        executor = Executors.newFixedThreadPool(10);
        playMenus = new ArrayList<>();
        pathList = new ArrayList<>();
        prefs = PreferenceHelper.getInstance(instance);
        a_2.prepare();
        a_2.configure();
        // A system property of the same name, when present, replaces the default URL. The same
        // applies to the local URL below.
        setServerUrl(System.getProperty("app.serverUrl", "http://api.adserver.example/"));
        setLocalUrl(System.getProperty("app.localUrl", "http://192.168.43.1:8686/"));
        // A stored value of 1 under "network_model" turns network mode on. Any other value, or a
        // missing key (default 0), leaves the field at its default of false.
        if (prefs.getInt(ConstantEnum.NETWORK_MODEL.getDesc(), 0) == 1) {
            setNetworkModeOn(true);
        }

        // Started last so that the fields set above are already in place when the runnable reads
        // them.
        new Thread(new InitRunnable(this)).start();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        shutdownExecutors();
        getHandler().removeCallbacksAndMessages(null);
        a_2.getInstance().destroy();
        Logger.d("Application terminate");
    }

    public boolean isNetworkModeOn() {
        return networkModeOn;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setPlayMenus(List<PlayMenuBean> playMenus) {
        this.playMenus = playMenus;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public void setNetworkModeOn(boolean networkModeOn) {
        this.networkModeOn = networkModeOn;
    }

    public void setAgreementAccepted(boolean agreementAccepted) {
        this.agreementAccepted = agreementAccepted;
    }

    public static void shutdownExecutors() {
        if (scheduler != null) {
            // shutdownNow interrupts running tasks and drops queued ones. Nulling the fields makes
            // getExecutor return null afterwards.
            scheduler.shutdownNow();
            scheduler = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public List<String> getPathList() {
        return pathList;
    }

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
