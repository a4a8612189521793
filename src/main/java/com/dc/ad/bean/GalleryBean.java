/*
 * Holds one gallery entry: an int id and type, plus img, pid, width, height and base64 as strings,
 * behind plain accessors.
 */
package com.dc.ad.bean;

public class GalleryBean {

    public int id;
    public int type;
    public String img;
    public String pid;
    /**
     * width and height are strings, so they must be parsed before any arithmetic. When unset they
     * are null rather than 0.
     */
    public String width;
    public String height;
    /**
     * base64 is held whole in memory as one string, and nothing decodes it here.
     */
    public String base64;

    public String getBase64() {
        return base64;
    }

    public String getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getPid() {
        return pid;
    }

    public int getType() {
        return type;
    }

    public String getWidth() {
        return width;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
