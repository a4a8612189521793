package lib.client.common;

import app.db.DaoManager;

import com.dc.ad.App;

/**
 * 应用启动后的后台初始化（App.onCreate 里设置好服务器地址、本地地址和 prefs 之后在新线程运行）
 */
public class InitRunnable implements Runnable {

    public final App app;

    public InitRunnable(App app) {
        this.app = app;
    }

    @Override
    public void run() {
        // 打开数据库，第一次使用时不必在主线程建库
        DaoManager.getInstance(app).getDaoSession();
        // 以用户名作为手机号（登录时保存的用户名）
        app.setPhone(app.prefs.getString("user_name", ""));
        // 服务器地址已设置，RetrofitClient 下次取接口时按新地址重建一次
        App.setRunning(true);
    }
}
