package com.dc.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 已下载到本地的模板，存数据库表 THEME_BEAN
 */
public class ThemeBean implements Parcelable {

    public Long id;
    public String title;
    public String username;
    /**
     * 横屏/竖屏
     */
    public String version;
    /**
     * 模板压缩包的本地路径
     */
    public String downUrl;
    /**
     * 模板 index.html 的本地路径
     */
    public String url;
    public String img;
    public String playTime;
    public String addtime;
    public String pid;
    public String zipName;
    public boolean isDefault;

    public ThemeBean(Long id, String title, String username, String version, String downUrl, String url, String img, String playTime, String addtime, String pid, String zipName, boolean isDefault) {
        this.id = id;
        this.title = title;
        this.username = username;
        this.version = version;
        this.downUrl = downUrl;
        this.url = url;
        this.img = img;
        this.playTime = playTime;
        this.addtime = addtime;
        this.pid = pid;
        this.zipName = zipName;
        this.isDefault = isDefault;
    }

    public ThemeBean() {
    }

    public ThemeBean(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        title = in.readString();
        username = in.readString();
        version = in.readString();
        downUrl = in.readString();
        url = in.readString();
        img = in.readString();
        playTime = in.readString();
        addtime = in.readString();
        pid = in.readString();
        zipName = in.readString();
        isDefault = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeString(username);
        dest.writeString(version);
        dest.writeString(downUrl);
        dest.writeString(url);
        dest.writeString(img);
        dest.writeString(playTime);
        dest.writeString(addtime);
        dest.writeString(pid);
        dest.writeString(zipName);
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ThemeBean> CREATOR = new Creator<ThemeBean>() {
        @Override
        public ThemeBean createFromParcel(Parcel in) {
            return new ThemeBean(in);
        }

        @Override
        public ThemeBean[] newArray(int size) {
            return new ThemeBean[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getZipName() {
        return zipName;
    }

    public void setZipName(String zipName) {
        this.zipName = zipName;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
