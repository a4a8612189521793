package app.res;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开图片选择界面（com.vikily.express.activity.ImageSelectorActivity）并读取选中的图片路径。
 * 传入 "max_count"（最多选几张），选择结果在 "image_paths"（ArrayList&lt;String&gt;）。
 */
public class ImagePicker {

    public static void open(Activity activity, int requestCode, int maxCount) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.vikily.express.activity.ImageSelectorActivity");
        intent.putExtra("max_count", maxCount);
        activity.startActivityForResult(intent, requestCode);
    }

    public static List<String> getSelectedPaths(Intent data) {
        ArrayList<String> paths = data.getStringArrayListExtra("image_paths");
        return paths != null ? paths : new ArrayList<String>();
    }
}
