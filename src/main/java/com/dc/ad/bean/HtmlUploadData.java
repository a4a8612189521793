/*
 * Gathers the values of one program or theme upload record as eighteen public string fields with
 * plain getters and setters. Every value is kept as text, including page numbers, play time,
 * creation time and the state flag. A fresh instance therefore holds null in each field, and no
 * field is parsed, checked or derived from another.
 */
package com.dc.ad.bean;

public class HtmlUploadData {
    /**
     * The fields are public, so callers may bypass the accessors; both paths store the value as
     * given.
     */
    public String pid;   //节目号
    public String program_id; //设备号
    public String index;  //主题编号或排序号
    /**
     * page_number and index are strings, so sorting them as text puts "10" before "2". Parse them
     * first to get numeric order.
     */
    public String page_number; //页码
    public String city_id; //城市
    public String user_name; //账号
    public String id;   //id
    public String img_url;   //风格图片设置的文件名称
    public String cover_img;   //模板封面
    public String js_name;     //js文件名称
    /**
     * play_time and create_time are likewise unparsed, so a blank or non-numeric value surfaces
     * only when something converts it.
     */
    public String play_time;     //播放时间
    public String html_url;     //服务器路径
    public String create_time;     //节目时间
    public String type;     //节目类型
    public String zip_name;     //压缩包路径
    public String theme_name;     //主题名称
    /**
     * state must be compared as text, with a null check first, since no boolean is derived from it
     * here.
     */
    public String state;     //状态  是否是默认风格模板
    public String video_url;     //视频地址

    /**
     * Each getter and setter in this class reads or writes only its own field and never touches
     * another.
     */
    public String getCity_id() {
        return city_id;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHtml_url() {
        return html_url;
    }

    public String getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getIndex() {
        return index;
    }

    public String getJs_name() {
        return js_name;
    }

    public String getPage_number() {
        return page_number;
    }

    public String getPid() {
        return pid;
    }

    public String getPlay_time() {
        return play_time;
    }

    public String getProgram_id() {
        return program_id;
    }

    public String getState() {
        return state;
    }

    public String getTheme_name() {
        return theme_name;
    }

    public String getType() {
        return type;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getZip_name() {
        return zip_name;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setHtml_url(String html_url) {
        this.html_url = html_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setJs_name(String js_name) {
        this.js_name = js_name;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPlay_time(String play_time) {
        this.play_time = play_time;
    }

    public void setProgram_id(String program_id) {
        this.program_id = program_id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTheme_name(String theme_name) {
        this.theme_name = theme_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setZip_name(String zip_name) {
        this.zip_name = zip_name;
    }
}
