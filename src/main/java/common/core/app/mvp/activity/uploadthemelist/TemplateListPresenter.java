package common.core.app.mvp.activity.uploadthemelist;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.dc.ad.bean.ImgageChoiceBean;
import com.dc.ad.bean.ThemeBean;

import java.util.List;

/**
 * 添加内容界面的 Presenter：默认图片/视频主题、选文件、把图片和视频加进当前菜单
 */
public interface TemplateListPresenter {
    void onStop();

    List<ThemeBean> getThemes();

    /**
     * 打开系统的文件选择，video 为 true 时只选视频
     */
    void chooseFile(Activity activity, String title, int requestCode, boolean video);

    String getPathFromUri(Context context, Uri uri);

    void showVideoCoverDialog(ThemeBean theme, String path, Activity activity);

    void importImages(List<ImgageChoiceBean> images);

    ThemeBean findThemeByKey(String title);
}
