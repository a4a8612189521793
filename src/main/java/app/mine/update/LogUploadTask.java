/*
 * Runs on the app executor, handed over by MineDataSourceImpl.uploadLogs, and zips the app's Log
 * directory before posting the archive as a multipart form. The archive name joins the build ID, a
 * month-day and hour-minute-second stamp, and the device serial. The request is enqueued with a
 * LogUploadCallback, so run returns before the upload finishes and no result reaches the caller.
 */
package app.mine.update;

import android.os.Build;

import app.AppConfig;
import app.util.FileUtil2;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUploadTask implements Runnable {

    private final MineDataSourceImpl dataSource;

    public LogUploadTask(MineDataSourceImpl dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void run() {
        Date date = new Date();
        // A fixed locale keeps the formatted digits the same whatever the device language is.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("_MMdd_HHmmss", Locale.CHINA);
        String currentDate = simpleDateFormat.format(date);
        //格式：mp50_0709_173008_key
        final String strLOG = Build.ID + currentDate + "_" + Build.SERIAL;
        String logDir = AppConfig.rootDir + "/Log/"; //Log所在目录
        // Built from the same root directory and name that are passed to zipDirectory below, so
        // the upload reads the file that the zip step is expected to produce.
        String zipPath = AppConfig.rootDir + "/" + strLOG + ".zip";
        try {
            // A zip failure is only printed; the request below is still built and sent.
            FileUtil2.zipDirectory(logDir, AppConfig.rootDir, strLOG);
        } catch (Exception exc) {
            exc.printStackTrace();
        }

        File file = new File(zipPath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Form fields carry the device serial and build ID along with fixed app and error
        // descriptors.
        builder.addFormDataPart("sn", Build.SERIAL);
        builder.addFormDataPart("sys_version", Build.ID);
        builder.addFormDataPart("app_name", "DemoApp");
        builder.addFormDataPart("app_version", "1.0");
        builder.addFormDataPart("log", "log file");
        builder.addFormDataPart("err_num", "1");
        builder.addFormDataPart("err_msg", "log file");
        // The uploaded part's file name uses only the timestamp, not the full archive name with
        // build ID and serial.
        builder.addFormDataPart("file", currentDate + "_log.zip", fileBody);

        MultipartBody requestBody = builder.build();
        Request.Builder reqBuilder = new Request.Builder();
        Request request = reqBuilder.url("http://update.vendor.example:20002/api/bind/upload_file").post(requestBody).build();

        // A new client with default timeouts is created for each upload.
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        call.enqueue(new LogUploadCallback(this));
    }
}
