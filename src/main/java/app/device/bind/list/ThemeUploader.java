/*
 * Runs device-management requests and a sequential theme upload for bound devices, sending each
 * Retrofit call on the io scheduler and delivering its result on the Android main thread to a
 * subscriber that receives this object. startUpload copies the theme list into pendingThemes and
 * sends the first item through uploadFile. advanceUpload then drops the head and sends the next
 * item; when the queue is empty it resets uploadIndex and calls notifyUploadComplete.
 * sendUploadRequest posts a multipart form built from the first bean, reading the filePaths,
 * counters and lastImagePath that this sequence leaves behind. Request inputs other than the
 * target device id come from the arguments Bundle given at construction.
 */
package app.device.bind.list;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;

import app.ApiUrls;
import app.db.DaoManager;
import app.net.RetrofitClient;
import app.progress.ProgressHelper;
import app.util.AppSettings;
import app.util.FileUtil2;
import app.util.NetworkUtils;
import app.util.callback.ResultCallback;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.DeviceBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ThemeUploader implements DeviceOperation {

  /**
   * Handed to the subscribers for device removal, group queries, moves and list loading.
   */
  public Activity activity;

  /**
   * Supplies each operation's inputs by key, such as on/off, volume_value, marquee_text and the
   * upload list; each operation reads its keys only when it is called, so the bundle must hold
   * them by then.
   */
  public Bundle arguments;
  /**
   * Both DAOs come from the application-wide DaoManager session; themeBeanDao is used only by
   * saveThemeList.
   */
  public DeviceBeanDao deviceBeanDao;
  public UpLoadThemeBeanDao themeBeanDao;
  /**
   * Names recorded by uploadFile for each item. sendUploadRequest searches these entries for the
   * one whose text after the first underscore equals the html file name. This class only ever
   * appends to the list.
   */
  public List<String> filePaths;
  /**
   * Set from preferences by loadDevices and read through getUserName; it is null until loadDevices
   * runs.
   */
  public String userName;
  /**
   * This device's own unique code from AppSettings, which is distinct from the deviceId parameters
   * that name the target device. It prefixes every flag_code; with uploadIndex 3, for example, the
   * code is this value followed by _3.
   */
  public String deviceId;
  /**
   * Sent as the type argument of the device commands and of the completion call.
   */
  public final String typeFlag = "2";

  /**
   * The counters start at zero, isRename at "false" and lastImagePath empty; uploadIndex defaults
   * to 0, and pendingThemes stays null until startUpload runs.
   */
  public ThemeUploader(Activity activity,Bundle arguments) {
    this.activity = activity;
    this.arguments = arguments;
    deviceBeanDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getDeviceBeanDao();
    themeBeanDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getUpLoadThemeBeanDao();
    this.filePaths = new ArrayList<>();
    deviceId = AppSettings.getInstance().getUniqueCode();
    lastImagePath = "";
    isRename = "false";
    videoCount = 0;
    htmlCount = 0;
  }

  /**
   * Static accessor for the user name cached by the last loadDevices call.
   */
  public static String getUserName(ThemeUploader uploader) {
    return uploader.userName;
  }

  public static DeviceBeanDao getDeviceBeanDao(ThemeUploader uploader) {
    return uploader.deviceBeanDao;
  }

  /**
   * Static entry point to advanceUpload, so that other classes can move the queue on to its next
   * item.
   */
  public static void forwardAdvanceUpload(ThemeUploader uploader, List list, String deviceId, String oper, long currentTime) {
    uploader.advanceUpload(list, deviceId, oper, currentTime);
  }

  /**
   * Static entry point to sendUploadRequest. The argument order differs from the target method:
   * here deviceId comes before the list.
   */
  public static void forwardFinishUpload(ThemeUploader uploader, String deviceId, List list, String oper, long currentTime) {
    uploader.sendUploadRequest(deviceId, list, oper, currentTime);
  }

  /**
   * Builds one multipart POST from beanList's first element, so the list must not be empty. The
   * form depends on that bean: a video that FileUtil2 classes as mp4, an image html_url with an
   * empty video_url, or any other non-null html_url, which is split into zip and html/text forms.
   */
  public final void sendUploadRequest(String deviceId, List<UpLoadThemeBean> beanList, String oper,long currentTime) {


    // A client is derived here so that the long timeouts apply only to this upload.
    okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
    okhttp3.OkHttpClient.Builder clientBuilder = client.newBuilder();
    // The unit is seconds, so 360000 amounts to 100 hours for each of the three timeouts.
    clientBuilder.connectTimeout((long) 360000, TimeUnit.SECONDS);
    clientBuilder.writeTimeout((long) 360000, TimeUnit.SECONDS);
    clientBuilder.readTimeout((long) 360000, TimeUnit.SECONDS);
    client = clientBuilder.build();

    // Used only by the html/text branch; every other branch creates its own builder.
    okhttp3.MultipartBody.Builder formBuilder = new okhttp3.MultipartBody.Builder();

    boolean isMP4 = FileUtil2.matchesType(beanList.get(0).getVideo_url(), "mp4");

    okhttp3.MultipartBody requestBody;
    // The video branch is also taken when html_url itself is an mp4, because uploadFile writes the
    // video upload name into html_url for mp4 items.
    if (isMP4 || FileUtil2.matchesType(beanList.get(0).getHtml_url(), "mp4")) {
      // Tells the server whether the batch contained any html item, using the counts made in
      // applyAdMode.
      boolean hasHtml = htmlCount > 0;
      okhttp3.MultipartBody.Builder partBuilder = new okhttp3.MultipartBody.Builder();
      partBuilder.setType(okhttp3.MultipartBody.FORM);
      // The duration is text in milliseconds, or null if extraction failed; null is sent as an
      // empty string.
      String duration = getVideoDuration(beanList.get(0).getVideo_url());
      partBuilder.addFormDataPart("time", duration == null ? "" : duration)
          .addFormDataPart("device_number", App.getApplicationInstance().getSerial())
          .addFormDataPart("current_time", String.valueOf(currentTime))
          .addFormDataPart("oper", oper)
          .addFormDataPart("type", "3")
          .addFormDataPart("jsFilePath", beanList.get(0).getHtml_url())
          .addFormDataPart("id", deviceId)
          .addFormDataPart("flag", "2")
          .addFormDataPart("flag_code", this.deviceId+"_"+uploadIndex)
          .addFormDataPart("file_url", beanList.get(0).getDownUrl())
          .addFormDataPart("is_exist_html", String.valueOf(hasHtml))
          .addFormDataPart("size", videoCount + "")
          .addFormDataPart("user_name", App.getApplicationInstance().getPhone())
          .addFormDataPart("index", String.valueOf(beanList.get(0).getId()));
      requestBody = partBuilder.build();

    } else if (beanList.get(0).getVideo_url().equals("") && FileUtil2.matchesType(beanList.get(0).getHtml_url(), "img")) {
      // Image branch: the form carries type 2 and, unlike the video form, has no duration, counts
      // or is_exist_html.
      okhttp3.MultipartBody.Builder partBuilder = new okhttp3.MultipartBody.Builder();
      partBuilder.setType(okhttp3.MultipartBody.FORM);
      partBuilder.addFormDataPart("type", "2")
          .addFormDataPart("oper", oper)
          .addFormDataPart("id", deviceId)
          .addFormDataPart("flag_code", this.deviceId+"_"+uploadIndex)
          .addFormDataPart("jsFilePath", beanList.get(0).getHtml_url())
          .addFormDataPart("device_number", App.getApplicationInstance().getSerial())
          .addFormDataPart("flag", "2")
          .addFormDataPart("file_url", beanList.get(0).getDownUrl())
          .addFormDataPart("user_name", App.getApplicationInstance().getPhone())
          .addFormDataPart("current_time", String.valueOf(currentTime))
          .addFormDataPart("index", String.valueOf(beanList.get(0).getId()));
      requestBody = partBuilder.build();

    } else if (beanList.get(0).getHtml_url() != null) {
      // Html/zip branch. The basename of html_url (a/b/page.html gives page.html) is compared with
      // each filePaths entry after its first underscore, so an entry CODE_page.html sets htmlPath.
      // The last match wins, and no match leaves htmlPath empty.
      String htmlName = beanList.get(0).getHtml_url().substring(beanList.get(0).getHtml_url().lastIndexOf("/") + 1);
      String htmlPath = "";
      for (String filePath : filePaths
          ) {
        Logger.d(filePath.substring(filePath.indexOf("_") + 1) + "," + htmlName);
        if (filePath.substring(filePath.indexOf("_") + 1).equals(htmlName)) {
          htmlPath = filePath;

        }
      }
      // This logs the path from the previous request, before it is replaced by the current bean's
      // img_url.
      Logger.d(lastImagePath + "=压缩后的路径");
      lastImagePath = beanList.get(0).getImg_url();

      // The basename of img_url decides below whether the image and html files are attached.
      String imageName = "";
      if (lastImagePath != null) {
        imageName = lastImagePath.substring(lastImagePath.lastIndexOf("/") + 1);
      }
      // A non-empty zip_name sends a type 1 form with no file parts. The user name comes from the
      // user_name preference rather than from getPhone as in the other forms.
      if (!"".equals(beanList.get(0).getZip_name())) {
        okhttp3.MultipartBody.Builder partBuilder = new okhttp3.MultipartBody.Builder();
        partBuilder.setType(okhttp3.MultipartBody.FORM);
        partBuilder.addFormDataPart("oper", oper)
            .addFormDataPart("type", "1")
            .addFormDataPart("device_number", App.getApplicationInstance().getSerial())
            .addFormDataPart("id", deviceId)
            .addFormDataPart("flag", "2")
            .addFormDataPart("flag_code", this.deviceId+"_"+uploadIndex)
            .addFormDataPart("file_url", beanList.get(0).getDownUrl())
            .addFormDataPart("user_name", App.getApplicationInstance().prefs.getString("user_name", ""))
            .addFormDataPart("jsFilePath", beanList.get(0).getHtml_url())
            .addFormDataPart("current_time", String.valueOf(currentTime))
            .addFormDataPart("index", String.valueOf(beanList.get(0).getId()));
        requestBody = partBuilder.build();

      } else {
        // Unless the cover is cover.jpg, the image and the html file are sent as octet-stream
        // parts. The html part's file name is htmlPath, while its bytes are read from the path in
        // html_url.
        if (!"cover.jpg".equals(imageName)) {
          File htmlFile = new File(beanList.get(0).getHtml_url());
          File imgFile = new File(lastImagePath);
          okhttp3.RequestBody fileBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/octet-stream"), htmlFile);
          formBuilder.addFormDataPart("img", imageName, okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/octet-stream"), imgFile));
          formBuilder.addFormDataPart("html", htmlPath, fileBody);
          // Here the type field carries oper, unlike the fixed type codes of the other branches.
          formBuilder.addFormDataPart("isRename", isRename)
              .addFormDataPart("sn", App.getApplicationInstance().getSerial())
              .addFormDataPart("type", oper)
              .addFormDataPart("id", deviceId)
              .addFormDataPart("flag_code", this.deviceId+"_"+uploadIndex)
              .addFormDataPart("file_url", beanList.get(0).getDownUrl())
              .addFormDataPart("flag", "2")
              .addFormDataPart("size", htmlCount + "")
              .addFormDataPart("current_time", String.valueOf(currentTime))
              .addFormDataPart("phone", App.getApplicationInstance().getPhone())
              .addFormDataPart("index", String.valueOf(beanList.get(0).getId()))
              .addFormDataPart("time", beanList.get(0).getPlay_time());
        } else {
          // For a cover.jpg cover only plain fields are sent, with no file parts and no flag_code.
          formBuilder.addFormDataPart("isRename", isRename)
              .addFormDataPart("sn", App.getApplicationInstance().getSerial())
              .addFormDataPart("type", oper)
              .addFormDataPart("id", deviceId)
              .addFormDataPart("flag", "2")
              .addFormDataPart("file_url", beanList.get(0).getDownUrl())
              .addFormDataPart("size", htmlCount + "")
              .addFormDataPart("current_time", String.valueOf(currentTime))
              .addFormDataPart("phone", App.getApplicationInstance().getPhone())
              .addFormDataPart("index", String.valueOf(beanList.get(0).getId()))
              .addFormDataPart("time", beanList.get(0).getPlay_time());
        }
        // The FORM type is set after the parts are added; this works because the builder applies
        // it only at build time.
        formBuilder.setType(okhttp3.MultipartBody.FORM);
        requestBody = formBuilder.build();
      }


    } else {
      requestBody = null;
    }

    // Progress of writing the body is reported to UploadProgressListener, which is given this
    // uploader.
    UploadProgressListener progressListener = new UploadProgressListener(this);
    okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
    requestBuilder.url(ApiUrls.UPLOAD_URL);
    requestBuilder.post(ProgressHelper.withProgress(requestBody, progressListener));
    // enqueue runs the call asynchronously on OkHttp's dispatcher. PendingPushCallback receives
    // the same list, target id, oper and time that were used for this request.
    client.newCall(requestBuilder.build()).enqueue(new PendingPushCallback(this,beanList,deviceId,oper,currentTime));
  }

  /**
   * Queue of themes still to send, with index 0 as the item in flight. startUpload replaces it
   * with a fresh copy, and advanceUpload removes its head.
   */
  public ArrayList<UpLoadThemeBean> pendingThemes;
  /**
   * These counts are recounted for each batch in applyAdMode.
   */
  public int videoCount;
  /**
   * htmlCount is sent as size and is_exist_html in the html/video forms; videoCount is sent as
   * size in the video form.
   */
  public int htmlCount;
  /**
   * Sent as the isRename field; it is only ever "false" here.
   */
  public String isRename;
  /**
   * Holds the img_url of the last bean that went through the html/zip branch of sendUploadRequest.
   */
  public String lastImagePath;
  /**
   * Counts uploadFile calls since the last completed sequence. It is incremented before each
   * request and reset to 0 when advanceUpload finds the queue empty, so the first item of a
   * sequence gets flag code <deviceId>_1.
   */
  public int uploadIndex;
  /**
   * Sends one queue item's metadata through uploadPlayData, filling slots the file type does not
   * use with fixed placeholder words. Callers pass a timestamped upload name as imageName and the
   * bare basename as imageFileName.
   */
  public final void uploadFile(List<UpLoadThemeBean> beanList, String deviceId, String videoFileName, String htmlFileName, String htmlJSName, String imageName, long currentTime, String index, String time, String fileType,String jsName,int program_id,String page_size,String type,String imageFileName,String ThemeName) {
    for (UpLoadThemeBean bean : beanList
        ) {
      // Only the bean whose id equals index is changed. For mp4 items it gets the video upload
      // name, and for img items the timestamped image name, so sendUploadRequest later sees that
      // name in html_url.
      if (String.valueOf(bean.getId()).equals(index)) {
        Logger.d("id相等："+imageFileName);
        if (fileType.equals("mp4")) {
          bean.setHtml_url(videoFileName);
        }else if(fileType.equals("img")){
          bean.setHtml_url(imageName);
        }
      }
    }
    String uploadFileName = videoFileName;
    String uploadImgFile = imageName;
    String uploadName = imageFileName;
    String uploadJsName;
    String uploadScriptName;


    // A missing page number is sent as "1", which matches the default used by saveThemeList.
    if(page_size==null){
      page_size="1";
    }
    // Each case records the item's name in filePaths and chooses the name slots. For example, an
    // html item with cover a.jpg sends video, a.jpg and CODE_page.html in the first three slots,
    // then empty and js.
    switch (fileType) {
      case "mp4":
        filePaths.add(videoFileName);
        uploadImgFile = "img";
        uploadJsName = "empty";
        uploadScriptName = "js";

        break;
      case "html":
        filePaths.add(htmlJSName);
        uploadName = htmlJSName;
        uploadFileName = "video";
        uploadJsName = "empty";
        uploadScriptName = "js";
        break;
      case "text":
        filePaths.add(htmlJSName);
        uploadName = htmlJSName;
        uploadImgFile = "text";
        uploadFileName = "video";
        uploadJsName = "empty";
        uploadScriptName = "js";
        break;

      // The zip slot gets the basename of htmlFileName (the zip's file name), and the script slot
      // gets the item's js_name.
      case "zip":
        uploadJsName = htmlFileName.substring(htmlFileName.lastIndexOf("/") + 1);
        filePaths.add(htmlJSName);
        uploadScriptName = jsName;
        uploadName = htmlJSName;
        uploadImgFile = "text";
        uploadFileName = "video";
        break;
      // The image slot keeps the timestamped name passed as imageName, and uploadName keeps the
      // bare basename.
      case "img":
              filePaths.add(imageName);
              uploadJsName = "zip";
              uploadScriptName = "js";
              uploadFileName = "img";

              break;
      // An unrecognised file type sends all five name slots as empty strings.
      default:
              uploadImgFile = "";
              uploadFileName = "";
              uploadName = "";
              uploadJsName = "";
              uploadScriptName = "";
              break;

    }
    // The increment comes before the request, so flag codes start at 1 after a reset.
    uploadIndex++;
    String flagCode = this.deviceId+"_"+uploadIndex;

    // The subscriber receives type, which both callers fill with oper.
    RetrofitClient.getInstance().uploadPlayData(deviceId,"2", uploadFileName, uploadImgFile, uploadName, index, String.valueOf(currentTime), App.getApplicationInstance().getSerial(), App.getApplicationInstance().getPhone(), time, fileType, uploadJsName, uploadScriptName,String.valueOf(program_id),page_size,ThemeName,flagCode )
        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new UploadDataSubscriber(this,beanList,deviceId,type,currentTime));

  }


  /**
   * Drops the finished head of pendingThemes, then either uploads the new head or completes the
   * sequence when none remain. It relies on startUpload having set pendingThemes first.
   */
  public final void advanceUpload(List<UpLoadThemeBean> beanList, String deviceId, String oper,long currentTime) {
    // The size check lets a call on an already empty queue go straight to completion.
    if (pendingThemes.size() > 0) {
      pendingThemes.remove(0);
    }
    if (pendingThemes.size() > 0) {
      String fileName = null;
      String imageName = "";
      String html_url = "";
      String fileType = "html";
      String time = "";
      // Uses the same classification as startUpload: an mp4/MP4 video first, then html or zip
      // items, otherwise an image.
      boolean isMP4 = pendingThemes.get(0).getVideo_url().endsWith("mp4");
        if (isMP4 || pendingThemes.get(0).getVideo_url().endsWith("MP4")) {
                          time = getVideoDuration(pendingThemes.get(0).getVideo_url());
                          imageName = pendingThemes.get(0).getVideo_url();
                          imageName = imageName.substring(imageName.lastIndexOf("/") + 1);
                          // Written to the field, whose value carries over to later items until
                          // another video replaces it.
                          videoFileName = AppSettings.getInstance().getTime() + "_" + imageName;
                          fileType = "mp4";

                        } else if (pendingThemes.get(0).getHtml_url() != null || !pendingThemes.get(0).getVideo_url().equals("")) {

                          // A non-mp4 video_url with a null html_url enters the outer branch but
                          // skips this block. It then goes out as type html with a null file name
                          // and play time "".
                          if (pendingThemes.get(0).getHtml_url() != null) {
                            if ("".equals(pendingThemes.get(0).getZip_name())) {
                              // The html cover basename goes into the imageFileName field.
                              // cover.jpg instead turns the item into type text and leaves that
                              // field unchanged.
                              String coverName = pendingThemes.get(0).getImg_url().substring(pendingThemes.get(0).getImg_url().lastIndexOf("/") + 1);
                              if (!"cover.jpg".equals(coverName)) {
                                imageFileName = coverName;
                              } else {
                                fileType = "text";
                              }
                              // The upload name is the unique code, an underscore and the html
                              // basename, for example CODE_index.html. sendUploadRequest matches
                              // filePaths on the part after that underscore.
                              fileName = AppSettings.getInstance().getUniqueCode() + "_" + pendingThemes.get(0).getHtml_url().substring(pendingThemes.get(0).getHtml_url().lastIndexOf("/") + 1);
                            } else {
                              // For dir/pack.zip this gives fileName dir/pack, which is the path
                              // without its last extension, and html_url pack.zip.
                              fileName = pendingThemes.get(0).getZip_name().substring(0, pendingThemes.get(0).getZip_name().lastIndexOf("."));
                              html_url = pendingThemes.get(0).getZip_name().substring(pendingThemes.get(0).getZip_name().lastIndexOf("/") + 1);
                              fileType = "zip";

                            }
                            time = pendingThemes.get(0).getPlay_time();

                          }

                }

        else {
                            time = pendingThemes.get(0).getPlay_time();
                            imageName = pendingThemes.get(0).getImg_url().substring(pendingThemes.get(0).getImg_url().lastIndexOf("/") + 1);
                            // Stored in the field, as the AppSettings time, an underscore and the
                            // basename, for example T_photo.jpg.
                            imageFileName = AppSettings.getInstance().getTime() + "_" + imageName;
                            fileType = "img";


                          }

      // html_url fills the htmlFileName slot and fileName fills htmlJSName, while the video and
      // image upload names come from fields rather than locals.
      uploadFile(beanList, deviceId, videoFileName, html_url, fileName, imageFileName, currentTime, String.valueOf(pendingThemes.get(0).getId()), time, fileType, pendingThemes.get(0).getJs_name(),pendingThemes.get(0).getProgram_id(),pendingThemes.get(0).getPage_number(),oper,imageName,pendingThemes.get(0).getTheme_name());
    } else {
      // Resetting uploadIndex here makes the next sequence's flag codes start again at 1.
      uploadIndex=0;
      Logger.d("数据上传完成");
      notifyUploadComplete(deviceId, oper, beanList,currentTime);
    }

  }

  /**
   * Tells the server that the sequence for deviceId and oper is finished; the list passed as
   * downUrl goes to UploadRestartSubscriber.
   */
  public final void notifyUploadComplete(String deviceId, String oper, List<UpLoadThemeBean> downUrl, long currentTime) {

    RetrofitClient.getInstance().uploadPlayDataComplete(deviceId, typeFlag, oper)
        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new UploadRestartSubscriber(this,deviceId,downUrl,oper,currentTime));
  }

  /**
   *请求接口 清除设备数据
   */
  @Override
  public void clearDevice(String deviceId, ResultCallback resultCallback) {
    // The device commands below share this pattern: the request runs on the io scheduler, and its
    // result reaches a subscriber on the main thread together with this object and the caller's
    // callback.
    RetrofitClient.getInstance().clearData(deviceId, typeFlag)
        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ActionResultSubscriber(this,resultCallback));

  }

  /**
   *   请求接口 一键关屏
     */
  @Override
  public void toggleDevice(String deviceId, ResultCallback resultCallback) {

    // Bundle.getString returns null for an absent key, and such a null is passed on to the request
    // unchanged.
    String on = arguments.getString("on");
    String off = arguments.getString("off");
    String orientation = arguments.getString("state");
    RetrofitClient.getInstance().setPowerOffOn(deviceId, on, off, orientation, typeFlag)
        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new SecondResultSubscriber(this,resultCallback));

  }

  /**
   * 请求接口 参数设置
     */
  @Override
  public void setDevice(String deviceId, ResultCallback resultCallback) {
    // getInt returns 0 for a missing key, so an absent setting is sent as "0".
    int volume = arguments.getInt("volume_value");
    int lightness = arguments.getInt("brightness_value");
    int orientation = arguments.getInt("orientation");

    RetrofitClient.getInstance().setDeviceSys(deviceId, String.valueOf(volume), String.valueOf(lightness), String.valueOf(orientation), typeFlag)
        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new StringResultErrorSubscriber(this,resultCallback));


  }

  /**
   * 请求接口 开启热点
     */
  @Override
  public void setHotspot(String deviceId, ResultCallback resultCallback) {

    String name = arguments.getString("ap_ssid");
    String pwd = arguments.getString("ap_password");

    RetrofitClient.getInstance().setHotspot(deviceId, name, pwd, typeFlag)
        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ResultSubscriber(this,resultCallback));
  }

  /**
   * 请求接口 重启设备
     */
  @Override
  public void rebootDevice(String deviceId, ResultCallback resultCallback) {


    RetrofitClient.getInstance().reboot(deviceId, typeFlag)
        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new CommandResultSubscriber(this,resultCallback));
  }

  /**
   * 请求接口 WIFI 热点切换
     */
  @Override
  public void closeWifiOpenHotspot(String deviceId, ResultCallback resultCallback) {

    RetrofitClient.getInstance().closeWifiOpenHotspot(deviceId, typeFlag)
        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new StringResultSubscriber(this,resultCallback));
  }

  @Override
  public void updateTime(String deviceId, ResultCallback resultCallback) {
    // The new time is passed on as the text stored under new_time.
    String key = arguments.getString("new_time");

    RetrofitClient.getInstance().updateTime(deviceId, key, typeFlag)
        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new OperationResultSubscriber(this,resultCallback));
  }

  @Override
  public void removeDevice(String deviceId) {
    // Unlike the other commands, this request carries no typeFlag, and its subscriber gets the
    // activity instead of a callback.
    RetrofitClient.getInstance().delDevice(deviceId)
        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new DeleteDeviceSubscriber(this,activity));
  }

  @Override
  public void applyAdMode(String deviceId, String oper, ResultCallback resultCallback) {
    // A missing list ends the call without any request and without invoking resultCallback.
    ArrayList<UpLoadThemeBean> beanList = arguments.getParcelableArrayList(ConstantEnum.UPLOAD_LIST_DATA.getDesc());

    if (beanList == null) {
      return;
    }
    // Only the cover operation stores the list locally before uploading.
    if ("cover".equals(oper)) {
      saveThemeList(beanList);

    }
    // The counts are reset on each call so they describe only this list. For example, two html
    // items and one mp4 give htmlCount 2 and videoCount 1; an image with an empty video_url and a
    // null html_url adds to neither count.
    videoCount = 0;
    htmlCount = 0;
    for (UpLoadThemeBean bean : beanList
        ) {
      if (bean.getVideo_url().equals("") && bean.getHtml_url() == null) {
        Logger.d("图片统计");
      } else if (bean.getHtml_url().endsWith("html")) {
        htmlCount++;
      } else if (bean.getVideo_url().endsWith("mp4")||bean.getVideo_url().endsWith("MP4")) {
        videoCount++;
      }
    }
    // The time is in whole seconds since the epoch, and the same value is sent as current_time for
    // every item of this upload.
    startUpload(beanList, System.currentTimeMillis()/1000, oper, deviceId);
  }

  /**
   * Replaces the stored themes for the current display mode: rows whose ProgramId equals
   * getDisplayMode are deleted, and fresh copies are inserted, each step in its own transaction.
   * An empty list leaves storage untouched.
   */
  public final void saveThemeList(ArrayList<UpLoadThemeBean> upLoadThemeBeans) {
    if (upLoadThemeBeans.size() > 0) {

      List<UpLoadThemeBean> themes = themeBeanDao.queryBuilder().where(UpLoadThemeBeanDao.Properties.ProgramId.eq(App.getApplicationInstance().getDisplayMode())).list();
      themeBeanDao. deleteInTx(themes);
      List<UpLoadThemeBean> beans = new ArrayList<>();
      for (UpLoadThemeBean data : upLoadThemeBeans
          ) {
        // Each copy is a new object without the source's id, with create_time from AppSettings and
        // state "2".
        UpLoadThemeBean themeBean = new UpLoadThemeBean();
        themeBean.setPlay_time(data.getPlay_time());
        themeBean.setCover_img(data.getCover_img());
        themeBean.setCreate_time(AppSettings.getInstance().getCreateTime());
        themeBean.setImg_url(data.getImg_url());
        themeBean.setVideo_url(data.getVideo_url());
        themeBean.setProgram_id(data.getProgram_id());
        themeBean.setIndex(data.getIndex());
        themeBean.setZip_name(data.getZip_name());
        themeBean.setTheme_name(data.getTheme_name());
        themeBean.setHtml_url(data.getHtml_url());
        if (data.getPage_number() == null) {
          themeBean.setPage_number("1");
        } else {
          themeBean.setPage_number(data.getPage_number());

        }
        themeBean.setState("2");
        themeBean.setJs_name(data.getJs_name());

        beans.add(themeBean);


      }

      themeBeanDao.insertInTx(beans);
    }
  }

  @Override
  public void queryDeviceList(String deviceId, ResultCallback resultCallback) {
      RetrofitClient.getInstance().queryDeviceGroup(deviceId)
          .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new BindEventSubscriber(this,activity,resultCallback));

    }
  @Override
  public void syncAdMode(String deviceId,String adMode, ResultCallback resultCallback) {


    RetrofitClient.getInstance().moveDevice(deviceId,adMode)
        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new MoveDeviceSubscriber(this,activity,resultCallback));
  }

  @Override
  public List<BindDeviceBean> loadDevices(Bundle arguments, int pageNo, int pageSize, boolean isClear,boolean isLoadMore,boolean isLoadGroup) {
    // This same list instance is given to the subscribers and then returned. Without a network
    // connection no request is made.
    List<BindDeviceBean> dataList = new ArrayList<>();
    userName = App.getApplicationInstance().prefs.getString("user_name", "");
    // The group id comes from the parameter bundle, not from the arguments field. A null id
    // selects the ungrouped device list.
    String groupId = arguments.getString(ConstantEnum.DEVICE_GROUP_ID.getDesc(), null);
    if (NetworkUtils.isNetworkConnected(App.getApplicationInstance())) {
      if (groupId != null) {
        RetrofitClient.getInstance().queryDeviceList(groupId, userName, String.valueOf(pageNo), String.valueOf(pageSize))
            .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new BindDeviceListSubscriber(this,activity,dataList));


      } else {

        RetrofitClient.getInstance().getDeviceList
            (userName, String.valueOf(pageNo), String.valueOf(pageSize))
            .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new BindDeviceRefreshSubscriber(this,activity,dataList));

      }
      // The bind list is requested on every connected call, in addition to one of the two lists
      // above.
      RetrofitClient.getInstance().getBindList(userName, String.valueOf(pageNo), String.valueOf(pageSize))
          .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new DeviceSyncSubscriber(this,activity,dataList));

    }
    return dataList;
  }

  /**
   * Upload names computed by advanceUpload for the current item; they keep their values between
   * items.
   */
  public String imageFileName;
  public String videoFileName;



  /**
   * 注销设备
     */
  @Override
  public void disconnectDevice(String deviceId) {
      // The result goes to ToastResultSubscriber, which, like the logcat request, gets no caller
      // callback.
      RetrofitClient.getInstance().logoutDevice(deviceId)
          .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
       .subscribe(new ToastResultSubscriber(this));

  }

  /**
   * 请求接口 上传设备日志
   */
  @Override
  public void requestLogcat(String deviceId) {
    RetrofitClient.getInstance().uploadLogcat(deviceId)
        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ToastResultSubscriber(this));
  }

  @Override
  public void setMarquee(String deviceId, ResultCallback resultCallback) {
    // The marquee text and the state value are both read from the arguments bundle.
    String key = arguments.getString("marquee_text");
    String orientation = arguments.getString("state");

    RetrofitClient.getInstance().setMarqueeText(deviceId, key, orientation, typeFlag)
        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new RequestResultSubscriber(this,resultCallback));
  }

  /**
   * 上传资源文件数据
     */
  public void startUpload(ArrayList<UpLoadThemeBean> beanList, long currentTime, String oper, String deviceId) {
    Logger.d(currentTime + "当前时间");
    // An empty oper stops before anything is queued, and an empty list sends nothing.
    if ("".equals(oper)) {
      return;
    }
    if (beanList.size() > 0) {

      // pendingThemes is a copy, so advanceUpload's removals leave beanList intact. beanList
      // itself is passed through every call and has html_url rewritten by uploadFile.
      pendingThemes = new ArrayList<>();
      pendingThemes.addAll(beanList);
      String fileName = null;
      String videoName = null;
      String imageUploadName = null;
      String html_url = "";
      String fileType = "html";
      String imageName = "";
      String time = "";
      boolean isMP4 = pendingThemes.get(0).getVideo_url().endsWith("mp4");
        // This classification matches advanceUpload's, but it writes locals instead of the name
        // fields.
        if (isMP4||pendingThemes.get(0).getVideo_url().endsWith("MP4")) {
                          time = getVideoDuration(pendingThemes.get(0).getVideo_url());
                          imageName = pendingThemes.get(0).getVideo_url();
                          imageName = imageName.substring(imageName.lastIndexOf("/") + 1);
                          videoName = AppSettings.getInstance().getTime() + "_" + imageName;
                          fileType = "mp4";

                        } else if (pendingThemes.get(0).getHtml_url() != null || !pendingThemes.get(0).getVideo_url().equals("")) {

                          if (pendingThemes.get(0).getHtml_url() != null) {
                            if ("".equals(pendingThemes.get(0).getZip_name())) {
                              // Here imageUploadName holds the bare cover basename, and it is
                              // cleared for cover.jpg, where the item becomes type text.
                              imageUploadName = pendingThemes.get(0).getImg_url().substring(pendingThemes.get(0).getImg_url().lastIndexOf("/") + 1);
                              if ("cover.jpg".equals(imageUploadName)) {
                                fileType = "text";
                                imageUploadName = null;
                              }
                              fileName = AppSettings.getInstance().getUniqueCode() + "_" + pendingThemes.get(0).getHtml_url().substring(pendingThemes.get(0).getHtml_url().lastIndexOf("/") + 1);
                            } else {
                              fileName = pendingThemes.get(0).getZip_name().substring(0, pendingThemes.get(0).getZip_name().lastIndexOf("."));
                              html_url = pendingThemes.get(0).getZip_name().substring(pendingThemes.get(0).getZip_name().lastIndexOf("/") + 1);
                              fileType = "zip";
                            }
                            time = pendingThemes.get(0).getPlay_time();

                          }

                }
              else {
                            time = pendingThemes.get(0).getPlay_time();
                            imageName = pendingThemes.get(0).getImg_url().substring(pendingThemes.get(0).getImg_url().lastIndexOf("/") + 1);
                            imageUploadName = AppSettings.getInstance().getTime() + "_" + imageName;
                            fileType = "img";


                          }


      // Only the first item is sent here; later items are sent by advanceUpload as it walks
      // pendingThemes.
      uploadFile(beanList, deviceId, videoName, html_url, fileName, imageUploadName, currentTime, String.valueOf(pendingThemes.get(0).getId()), time, fileType, pendingThemes.get(0).getJs_name(),pendingThemes.get(0).getProgram_id(),pendingThemes.get(0).getPage_number(),oper,imageName,pendingThemes.get(0).getTheme_name());

    }

  }

  /**
   * 返回处理视频长度
     */
  public static String getVideoDuration(String filePath) {

          // The basename is used only in the log line; the retriever reads filePath itself. A null
          // path fails here, outside the try block.
          String[] arr = filePath.split("/");
          Logger.d(Environment.getExternalStorageDirectory() + "/" + arr[arr.length - 1]);

      MediaMetadataRetriever mmr = new MediaMetadataRetriever();try {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");

        // setDataSource(String) takes a file path or a URI string.
        mmr.setDataSource(filePath);

        // Returns the duration in milliseconds as a decimal string, or null if the metadata lacks
        // it. Any exception instead leads to the null return below, after finally has released the
        // retriever.
        return mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

      } catch (Exception ex) {
        ex.printStackTrace();
      } finally {
        // release is wrapped in its own try because it declares IOException on newer platform
        // levels.
        try { mmr.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
      }

    return null;

  }
}
