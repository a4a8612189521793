package app.upload.themelist;

/**
 * 添加内容界面：图片或视频加进菜单后回到上传列表
 */
public interface UploadView {
    void onUploadComplete();
}
