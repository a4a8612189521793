/*
 * Holds one template record of nine string fields and a boolean, and implements Android Parcelable
 * so it can be written to and rebuilt from a Parcel. writeToParcel flattens the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * The two must stay in step, or every later field is read into the wrong slot.
 */
package com.dc.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DownTemplateBean implements Parcelable {

    public String sceneid_bigint;
    public String pid;
    public String scenename_varchar;
    public String thumbnail_varchar;
    public String publishtime;
    public String scenecode_varchar;
    public String jsFileName;
    public String times;
    public String downHtmlUrl;
    /**
     * Stored in the parcel as a single byte rather than as a string.
     */
    public boolean status;

    public DownTemplateBean() {
    }

    /**
     * Reads the ten values in exactly the order writeToParcel writes them. Adding a field means
     * adding it at the same position in both methods.
     */
    public DownTemplateBean(Parcel in) {
        sceneid_bigint = in.readString();
        pid = in.readString();
        scenename_varchar = in.readString();
        thumbnail_varchar = in.readString();
        publishtime = in.readString();
        scenecode_varchar = in.readString();
        jsFileName = in.readString();
        times = in.readString();
        downHtmlUrl = in.readString();
        // Any nonzero byte becomes true. True is written as 1 and read back as 1 != 0, which is
        // true; false is written as 0 and read back as false.
        status = in.readByte() != 0;
    }

    /**
     * Android's unparceling looks up this static field by the name CREATOR, so it must stay
     * public, static and final under that name.
     */
    public static final Creator<DownTemplateBean> CREATOR = new Creator<DownTemplateBean>() {
        @Override
        public DownTemplateBean createFromParcel(Parcel in) {
            return new DownTemplateBean(in);
        }

        @Override
        public DownTemplateBean[] newArray(int size) {
            // Allocates an array whose slots are all null.
            return new DownTemplateBean[size];
        }
    };

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getDownHtmlUrl() {
        return downHtmlUrl;
    }

    public void setDownHtmlUrl(String downHtmlUrl) {
        this.downHtmlUrl = downHtmlUrl;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getJsFileName() {
        return jsFileName;
    }

    public void setJsFileName(String jsFileName) {
        this.jsFileName = jsFileName;
    }

    public String getSceneid_bigint() {
        return sceneid_bigint;
    }

    public void setSceneid_bigint(String sceneid_bigint) {
        this.sceneid_bigint = sceneid_bigint;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getScenename_varchar() {
        return scenename_varchar;
    }

    public void setScenename_varchar(String scenename_varchar) {
        this.scenename_varchar = scenename_varchar;
    }

    public String getThumbnail_varchar() {
        return thumbnail_varchar;
    }

    public void setThumbnail_varchar(String thumbnail_varchar) {
        this.thumbnail_varchar = thumbnail_varchar;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public String getScenecode_varchar() {
        return scenecode_varchar;
    }

    public void setScenecode_varchar(String scenecode_varchar) {
        this.scenecode_varchar = scenecode_varchar;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sceneid_bigint);
        dest.writeString(pid);
        dest.writeString(scenename_varchar);
        dest.writeString(thumbnail_varchar);
        dest.writeString(publishtime);
        dest.writeString(scenecode_varchar);
        dest.writeString(jsFileName);
        dest.writeString(times);
        dest.writeString(downHtmlUrl);
        dest.writeByte((byte) (status ? 1 : 0));
    }
}
