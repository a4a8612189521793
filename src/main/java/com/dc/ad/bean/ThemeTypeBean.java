package com.dc.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 模板分类，服务器 Api/bind/themeType 返回，也存数据库表 THEME_TYPE_BEAN
 */
public class ThemeTypeBean implements Parcelable {

    public Long id;
    public String name;
    /**
     * 分类图片地址
     */
    public String url;

    public ThemeTypeBean(Long id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public ThemeTypeBean() {
    }

    public ThemeTypeBean(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ThemeTypeBean> CREATOR = new Creator<ThemeTypeBean>() {
        @Override
        public ThemeTypeBean createFromParcel(Parcel in) {
            return new ThemeTypeBean(in);
        }

        @Override
        public ThemeTypeBean[] newArray(int size) {
            return new ThemeTypeBean[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
