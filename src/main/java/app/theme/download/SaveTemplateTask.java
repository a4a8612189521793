/*
 * Runs on the UI thread after a successful purchase response. It turns the values captured by
 * TemplateRequestCallback into a DownTemplateBean and starts that template's download.
 */
package app.theme.download;

import app.AppConfig;

import com.dc.ad.bean.DownTemplateBean;

public class SaveTemplateTask implements Runnable {
    private final TemplateRequestCallback callback;

    public SaveTemplateTask(TemplateRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        DownTemplateBean template = new DownTemplateBean();
        template.setSceneid_bigint(String.valueOf(callback.sceneId));
        template.setThumbnail_varchar(AppConfig.thumbnailBaseUrl + callback.thumbnail);
        template.setScenename_varchar(callback.name);
        template.setPublishtime(callback.publishTime);
        // Bundle.getInt returns 0 when play_time is absent, so the stored time is then "0".
        template.setTimes(String.valueOf(callback.params.getInt("play_time")));
        callback.presenter.startDownload(template, callback.button);
    }
}
