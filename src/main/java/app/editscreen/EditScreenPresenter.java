package app.editscreen;

import android.app.Activity;
import android.content.Intent;

/**
 * 竖屏分屏编辑：页面要求选文件时打开系统选择器
 */
public class EditScreenPresenter implements ScreenUpdater {

    public Activity activity;

    public PortScreenTag view;

    public EditScreenPresenter(Activity activity, PortScreenTag view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void reset() {
        choose("image/*");
    }

    @Override
    public void update() {
        choose("video/*");
    }

    public final void choose(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        activity.startActivityForResult(intent, 10001);
    }
}
