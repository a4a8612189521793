/*
 * Holds one device record made of a boxed Long id and six string fields. It is filled either
 * through the seven-argument constructor or through the no-argument constructor followed by
 * setters.
 */
package com.dc.ad.bean;

public class DeviceBean {

    /**
     * id is a Long, so it can be null, and unboxing a null id into a long throws
     * NullPointerException.
     */
    public Long id;
    public String username;
    public String deviceNumber;
    public String createTime;
    public String aliasName;
    public String groupId;
    public String deviceId;

    public String getAliasName() {
        return aliasName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public String getGroupId() {
        return groupId;
    }

    public Long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Assigns the arguments strictly by position. Six parameters are Strings, so swapping two of
     * them still compiles and silently stores values in the wrong fields.
     */
    public DeviceBean(Long id, String username, String deviceNumber, String createTime, String aliasName, String groupId, String deviceId) {
        this.id = id;
        this.username = username;
        this.deviceNumber = deviceNumber;
        this.createTime = createTime;
        this.aliasName = aliasName;
        this.groupId = groupId;
        this.deviceId = deviceId;
    }

    /**
     * Leaves every field null.
     */
    public DeviceBean() {
    }
}
