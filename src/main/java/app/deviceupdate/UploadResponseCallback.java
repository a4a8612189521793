package app.deviceupdate;

import android.util.Log;

import app.util.FileUtil2;
import app.util2.Logger;

import f.Q;
import f.i_2;
import f.j_2;

import java.io.IOException;

public class UploadResponseCallback implements j_2 {
    public final UpdatePresenter presenter;
    public final String filePath;
    public final boolean[] uploadSucceeded;

    public UploadResponseCallback(UpdatePresenter presenter, boolean[] updateUploadSucceeded, String filePath){
        this.presenter = presenter;
        this.uploadSucceeded = updateUploadSucceeded;
        this.filePath = filePath;
    }

    @Override
    public void onFailure(i_2 call, IOException e) {
        Log.e("TAG", "=============onFailure===============");
        Logger.d("上传失败");
        if (uploadSucceeded[0]) {
            presenter.getView().setDownloading(false);
            FileUtil2.deleteFile(filePath);
            presenter.handler.sendEmptyMessage(4);
        } else {
            presenter.getView().setDownloading(false);
            presenter.handler.sendEmptyMessage(5);
        }
        e.printStackTrace();
    }

    @Override
    public void onResponse(i_2 call, Q response) throws IOException {
        Log.e("TAG", "=============onResponse===============");
        Log.e("TAG", "request headers:" + response.request().headers());
        Log.e("TAG", "response headers:" + response.headers());
    }
}
