/*
 * Holds page background settings as five public fields: two strings, bgAudio and imgSrc, and three
 * ints, hideEqAd, isAdvancedUser and lastPageId, with plain getters and setters.
 */
package com.dc.ad.bean;

/**
 * 主题(默认背景图片)，页码(响应页面的背景图片的资源id)，资源(背景图片)
 */
public class Image {

    public String bgAudio;
    /**
     * The three ints default to 0 on a new instance, and any value, including a negative one, is
     * accepted as set.
     */
    public int hideEqAd;
    public String imgSrc;
    public int isAdvancedUser;
    public int lastPageId;

    public String getBgAudio() {
        return bgAudio;
    }

    public int getHideEqAd() {
        return hideEqAd;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public int getIsAdvancedUser() {
        return isAdvancedUser;
    }

    public int getLastPageId() {
        return lastPageId;
    }

    public void setBgAudio(String bgAudio) {
        this.bgAudio = bgAudio;
    }

    public void setHideEqAd(int hideEqAd) {
        this.hideEqAd = hideEqAd;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public void setIsAdvancedUser(int isAdvancedUser) {
        this.isAdvancedUser = isAdvancedUser;
    }

    public void setLastPageId(int lastPageId) {
        this.lastPageId = lastPageId;
    }
}
