package app.util2;

import android.util.Log;

import app.AppConfig;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 日志工具：debug 打开时输出到 logcat（tag "VLog"）；verbose 打开时另外由 LogWriter 追加到日志文件
 * （AppConfig.rootDir + "/Log/"，LogUploadTask 打包上传的目录）。
 */
public class Logger {

    public static final String TAG = "VLog";

    // 日志文件写入器，verbose 关闭时为 null
    public static Writer writer;

    public static volatile Logger instance;

    // 单线程依次写文件，保持日志顺序
    public static final ExecutorService fileExecutor = Executors.newSingleThreadExecutor();

    public boolean debug;
    public boolean verbose;

    public static Logger getInstance() {
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger();
                }
            }
        }
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebugMode() {
        return debug;
    }

    /**
     * 打开时日志同时写入文件，关闭时关闭文件
     */
    public synchronized void setVerbose(boolean verbose) {
        this.verbose = verbose;
        try {
            if (verbose && writer == null) {
                getLogFile().getParentFile().mkdirs();
                writer = new FileWriter(getLogFile(), true);
            } else if (!verbose && writer != null) {
                writer.close();
                writer = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static File getLogFile() {
        return new File(AppConfig.rootDir + "/Log/", "log_" + DateUtil.getCurrentDate() + ".txt");
    }

    public static void d(String msg) {
        if (getInstance().debug) {
            Log.d(TAG, String.valueOf(msg));
        }
        writeFile(msg);
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void i(String msg) {
        if (getInstance().debug) {
            Log.i(TAG, String.valueOf(msg));
        }
        writeFile(msg);
    }

    public static void info(String msg) {
        i(msg);
    }

    public static void e(String msg) {
        if (getInstance().debug) {
            Log.e(TAG, String.valueOf(msg));
        }
        writeFile(msg);
    }

    public static void writeFile(String msg) {
        if (getInstance().verbose) {
            fileExecutor.execute(new LogWriter(msg));
        }
    }
}
