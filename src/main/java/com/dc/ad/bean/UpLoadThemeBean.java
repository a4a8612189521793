package com.dc.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 播放菜单里的一个节目（主题、图片、视频），存数据库表 UP_LOAD_THEME_BEAN
 */
public class UpLoadThemeBean implements Parcelable, Serializable {

    public static final long serialVersionUID = 1L;

    public Long id;
    public String theme_name;
    /**
     * 状态 "1" "2" "3" "5"
     */
    public String state;
    /**
     * 所属播放菜单的id（或显示模式）
     */
    public int program_id;
    public String pid;
    public int index;
    public long create_time;
    public String type;
    public String cover_img;
    public String img_url;
    public String video_url;
    public String html_url;
    public String js_name;
    public String zip_name;
    public String page_number;
    /**
     * 播放时长（毫秒，文本）
     */
    public String play_time;
    /**
     * 上传到服务器后的文件地址
     */
    public String downUrl;

    public UpLoadThemeBean(Long id, String theme_name, String state, int program_id, String pid, int index, long create_time, String type, String cover_img, String img_url, String video_url, String html_url, String js_name, String zip_name, String page_number, String play_time, String downUrl) {
        this.id = id;
        this.theme_name = theme_name;
        this.state = state;
        this.program_id = program_id;
        this.pid = pid;
        this.index = index;
        this.create_time = create_time;
        this.type = type;
        this.cover_img = cover_img;
        this.img_url = img_url;
        this.video_url = video_url;
        this.html_url = html_url;
        this.js_name = js_name;
        this.zip_name = zip_name;
        this.page_number = page_number;
        this.play_time = play_time;
        this.downUrl = downUrl;
    }

    public UpLoadThemeBean() {
    }

    public UpLoadThemeBean(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        theme_name = in.readString();
        state = in.readString();
        program_id = in.readInt();
        pid = in.readString();
        index = in.readInt();
        create_time = in.readLong();
        type = in.readString();
        cover_img = in.readString();
        img_url = in.readString();
        video_url = in.readString();
        html_url = in.readString();
        js_name = in.readString();
        zip_name = in.readString();
        page_number = in.readString();
        play_time = in.readString();
        downUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(theme_name);
        dest.writeString(state);
        dest.writeInt(program_id);
        dest.writeString(pid);
        dest.writeInt(index);
        dest.writeLong(create_time);
        dest.writeString(type);
        dest.writeString(cover_img);
        dest.writeString(img_url);
        dest.writeString(video_url);
        dest.writeString(html_url);
        dest.writeString(js_name);
        dest.writeString(zip_name);
        dest.writeString(page_number);
        dest.writeString(play_time);
        dest.writeString(downUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UpLoadThemeBean> CREATOR = new Creator<UpLoadThemeBean>() {
        @Override
        public UpLoadThemeBean createFromParcel(Parcel in) {
            return new UpLoadThemeBean(in);
        }

        @Override
        public UpLoadThemeBean[] newArray(int size) {
            return new UpLoadThemeBean[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTheme_name() {
        return theme_name;
    }

    public void setTheme_name(String theme_name) {
        this.theme_name = theme_name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getProgram_id() {
        return program_id;
    }

    public void setProgram_id(int program_id) {
        this.program_id = program_id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getHtml_url() {
        return html_url;
    }

    public void setHtml_url(String html_url) {
        this.html_url = html_url;
    }

    public String getJs_name() {
        return js_name;
    }

    public void setJs_name(String js_name) {
        this.js_name = js_name;
    }

    public String getZip_name() {
        return zip_name;
    }

    public void setZip_name(String zip_name) {
        this.zip_name = zip_name;
    }

    public String getPage_number() {
        return page_number;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public String getPlay_time() {
        return play_time;
    }

    public void setPlay_time(String play_time) {
        this.play_time = play_time;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }
}
