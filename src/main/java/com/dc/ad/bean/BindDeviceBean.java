/*
 * Holds one device binding record as sixteen public fields: thirteen strings and three booleans.
 * Instances come only from the nested Builder. Each fluent Builder method stores one value and
 * returns the same Builder, and build() hands the Builder to the private constructor, which copies
 * every field across through the setters. Because the bean's fields and setters stay public, a
 * built object can still be changed afterwards.
 */
package com.dc.ad.bean;

public class BindDeviceBean {

    /**
     * Every field is public and unvalidated. Values such as brightness and volume are kept as
     * strings, so any numeric parsing falls to the reader, and an unset field is null.
     */
    public String device_number;
    public String bindtime;
    public String device_alias;
    public String groupid;
    public String id;
    public String groupname;
    public String createtime;
    public String num;
    /**
     * The three booleans are false whenever the Builder never set them.
     */
    public boolean edit;
    public boolean connectStatus;
    public boolean check;
    public String status;
    public String orientation;
    public String brightness;
    public String flag;

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Declared after its accessors, which Java allows, and filled from the Builder like the other
     * fields.
     */
    public String volume;

    public String getBrightness() {
        return brightness;
    }

    public void setBrightness(String brightness) {
        this.brightness = brightness;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getDevice_number() {
        return device_number;
    }

    public void setDevice_number(String device_number) {
        this.device_number = device_number;
    }

    public String getBindtime() {
        return bindtime;
    }

    public void setBindtime(String bindtime) {
        this.bindtime = bindtime;
    }

    public String getDevice_alias() {
        return device_alias;
    }

    public void setDevice_alias(String device_alias) {
        this.device_alias = device_alias;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(boolean connectStatus) {
        this.connectStatus = connectStatus;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Private, so build() is the only way to create an instance. All sixteen Builder values are
     * copied through the setters, so a later change to the Builder does not reach a bean that was
     * already built.
     */
    private BindDeviceBean(Builder builder) {
        setDevice_number(builder.device_number);
        setBindtime(builder.bindtime);
        setDevice_alias(builder.device_alias);
        setGroupid(builder.groupid);
        setId(builder.id);
        setGroupname(builder.groupname);
        setCreatetime(builder.createtime);
        setNum(builder.num);
        setEdit(builder.edit);
        setConnectStatus(builder.connectStatus);
        setCheck(builder.check);
        setStatus(builder.status);
        setOrientation(builder.orientation);
        setBrightness(builder.brightness);
        setVolume(builder.volume);
        setFlag(builder.flag);
    }

    /**
     * Collects values before construction. Fields left untouched stay null or false, and the same
     * Builder can call build() repeatedly, each call producing a separate bean with the values
     * current at that moment.
     */
    public static final class Builder {
        public String device_number;
        public String bindtime;
        public String device_alias;
        public String groupid;
        public String id;
        public String groupname;
        public String createtime;
        public String num;
        public boolean edit;
        public boolean connectStatus;
        public boolean check;
        public String status;

        public String volume;
        public String orientation;
        public String brightness;
        public String flag;

        public Builder() {
        }

        /**
         * Each Builder setter stores its argument without checks and returns this, so calls chain
         * in any order. Calling one twice keeps the last value.
         */
        public Builder device_number(String val) {
            device_number = val;
            return this;
        }

        public Builder bindtime(String val) {
            bindtime = val;
            return this;
        }

        public Builder device_alias(String val) {
            device_alias = val;
            return this;
        }

        public Builder groupid(String val) {
            groupid = val;
            return this;
        }

        public Builder id(String val) {
            id = val;
            return this;
        }

        public Builder groupname(String val) {
            groupname = val;
            return this;
        }

        public Builder createtime(String val) {
            createtime = val;
            return this;
        }

        public Builder num(String val) {
            num = val;
            return this;
        }

        public Builder edit(boolean val) {
            edit = val;
            return this;
        }

        public Builder connectStatus(boolean val) {
            connectStatus = val;
            return this;
        }

        public Builder check(boolean val) {
            check = val;
            return this;
        }

        public Builder status(String val) {
            status = val;
            return this;
        }

        public Builder volume(String val) {
            volume = val;
            return this;
        }

        public Builder orientation(String val) {
            orientation = val;
            return this;
        }

        public Builder brightness(String val) {
            brightness = val;
            return this;
        }

        public Builder flag(String val) {
            flag = val;
            return this;
        }

        /**
         * For example, new Builder().id("7").check(true).build() yields a bean with id "7", check
         * true, and every other field null or false.
         */
        public BindDeviceBean build() {
            return new BindDeviceBean(this);
        }
    }



}
