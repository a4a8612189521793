/*
 * Holds one theme record made of string fields such as title, url, down_url, zip_name, img and
 * play_time, alongside seven fields typed as Object. The accessors pass values through untouched,
 * so an instance reflects exactly whatever was assigned.
 */
package com.dc.ad.bean;

public class HtmlTheme {

    public String title;
    public String pid;
    public String url;
    /**
     * js_name, is_download, redirect, addtime, version, is_delete and username are typed Object,
     * so any runtime type can land in them. Check with instanceof before casting, because a wrong
     * cast throws ClassCastException.
     */
    public Object js_name;
    /**
     * play_time is text, and turning it into a number is up to the reader.
     */
    public String play_time;
    public Object is_download;
    public String zip_name;
    public Object redirect;
    public Object addtime;
    /**
     * is_default is a String, so testing it means comparing text, and a null value must be handled
     * before calling equals on it.
     */
    public String is_default;
    public Object version;
    /**
     * down_url and url are separate fields, and neither is derived from the other.
     */
    public String down_url;
    public String id;
    public String city_id;
    public String img;
    public Object is_delete;
    public Object username;

    public Object getAddtime() {
        return addtime;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getDown_url() {
        return down_url;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIs_default() {
        return is_default;
    }

    public Object getIs_delete() {
        return is_delete;
    }

    public Object getIs_download() {
        return is_download;
    }

    public Object getJs_name() {
        return js_name;
    }

    public String getPid() {
        return pid;
    }

    public String getPlay_time() {
        return play_time;
    }

    public Object getRedirect() {
        return redirect;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Object getUsername() {
        return username;
    }

    public Object getVersion() {
        return version;
    }

    public String getZip_name() {
        return zip_name;
    }

    public void setAddtime(Object addtime) {
        this.addtime = addtime;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public void setIs_delete(Object is_delete) {
        this.is_delete = is_delete;
    }

    public void setIs_download(Object is_download) {
        this.is_download = is_download;
    }

    public void setJs_name(Object js_name) {
        this.js_name = js_name;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPlay_time(String play_time) {
        this.play_time = play_time;
    }

    public void setRedirect(Object redirect) {
        this.redirect = redirect;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsername(Object username) {
        this.username = username;
    }

    public void setVersion(Object version) {
        this.version = version;
    }

    public void setZip_name(String zip_name) {
        this.zip_name = zip_name;
    }
}
