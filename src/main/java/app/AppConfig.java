package app;

import android.os.Environment;

/**
 * 本地目录和固定配置。目录都在外部存储的 dcad 目录下，除 rootDir 外都以 "/" 结尾。
 */
public class AppConfig {

    /**
     * 根目录（不带结尾的 "/"），日志在 rootDir + "/Log/"
     */
    public static final String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dcad";
    public static final String ROOT_PATH = rootDir + "/";

    /**
     * 模板共用的 html 目录
     */
    public static final String HTML_PATH = ROOT_PATH + "html/";
    /**
     * 下载的模板压缩包（编号_用户id.zip）和解压后的目录
     */
    public static final String downloadDir = ROOT_PATH + "download/";
    /**
     * 模板缩略图、压缩后的图片
     */
    public static final String imageDir = ROOT_PATH + "image/";
    public static final String videoDirPath = ROOT_PATH + "video/";
    public static final String cacheDirPath = ROOT_PATH + "cache/";
    /**
     * 打包上传用的临时目录
     */
    public static final String tempDir = ROOT_PATH + "temp/";
    /**
     * 模板样式包（Api/version 返回的 zip）下载和解压目录
     */
    public static final String themeDir = ROOT_PATH + "style/";
    /**
     * 样式包里默认图片 / 默认视频节目的图片和页面
     */
    public static final String imageUrlDir = themeDir;
    public static final String htmlUrlDir = themeDir;
    public static final String defaultImageFile = htmlUrlDir + "default_img.html";
    public static final String defaultVideoFile = htmlUrlDir + "default_video.html";
    /**
     * 编辑后保存的模板
     */
    public static final String themeRootDir = ROOT_PATH + "theme/";
    /**
     * 模板封面截图
     */
    public static final String coverImageDir = ROOT_PATH + "cover/";
    /**
     * 打包好的模板 zip
     */
    public static final String THEME_ZIP_DIR = ROOT_PATH + "zip/";
    /**
     * 节目的 zip_name 已是完整路径，不用再加目录
     */
    public static final String ZIP_DIR = "";
    /**
     * 给设备升级用的 apk
     */
    public static final String APK_DIR = ROOT_PATH + "apk/";
    /**
     * 网络请求缓存目录
     */
    public static final String CLIENT_CONFIG = ROOT_PATH + "httpcache/";
    /**
     * 裁剪图片保存的公共目录
     */
    public static final String publicDirName = Environment.DIRECTORY_PICTURES;
    /**
     * 默认播放时长（毫秒）
     */
    public static final String defaultPlayTime = "10000";
    /**
     * 商城模板封面图片地址前缀
     */
    public static final String thumbnailBaseUrl = "http://www.adserver.example:10009/";
}
