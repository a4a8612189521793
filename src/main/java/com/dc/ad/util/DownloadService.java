package com.dc.ad.util;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;
import android.util.LongSparseArray;

import app.core.common.util.ApkInstaller;
import app.util.DownloadStorage;

import java.io.File;

public class DownloadService extends Service {
    public DownloadBinder binder = new DownloadBinder();
    public DownloadManager downloadManager;
    public LongSparseArray<String> apkPaths;
    public DownloadFinishReceiver downloadReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        apkPaths = new LongSparseArray<>();
        downloadReceiver = new DownloadFinishReceiver();
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }

    private class DownloadFinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            String apkPath = apkPaths.get(completeDownloadId);
            Log.d("DownloadFinishReceiver", String.valueOf(apkPath));

            if(apkPath != null && !apkPath.isEmpty()){
                ApkInstaller.installApk(apkPath);
                ApkInstaller.install(context, apkPath);
            }else {
                Log.e("DownloadFinishReceiver", "apkPath is null");
            }
        }
    }

    public class DownloadBinder extends Binder {
        public long startDownload(String downloadUrl) {
            DownloadStorage.getDownloadFile(DownloadService.this, "ad.apk");

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
            File apkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ad.apk");
            request.setDestinationUri(Uri.fromFile(apkFile));
            long downloadId = downloadManager.enqueue(request);
            Log.d("DownloadBinder", apkFile.getAbsolutePath());
            apkPaths.put(downloadId, apkFile.getAbsolutePath());
            return downloadId;
        }
        public int getDownloadProgress(long downloadId) {
            // 查询下载管理器获取下载状态
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
            Cursor cursor = null;
            int progress = 0;
            try {
                cursor = downloadManager.query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    int bytesDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int bytesTotal = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    progress = (int) ((bytesDownloaded * 1.0f / bytesTotal) * 100);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return progress;
        }
    }
}
