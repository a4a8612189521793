/*
 * Supplies string keys: preference names, home display types, guide flags and remote-control
 * command codes. getDesc returns the string given to each constant, and App reads the
 * NETWORK_MODEL key from preferences.
 */
package com.dc.ad;

public enum ConstantEnum {
    /**
     * 配置入口
     */
    NETWORK_MODEL("network_model"), //网络模式 0=单机模式 1=网络模式
    UPDATE_TEMPLATE("update_template"),
    DEVICE_GROUP("device_group"),
    DEVICE_GROUP_ID("device_group_id"),
    IS_USE_PROGRAM("is_use_program"),
    IS_GROUP("is_group"),


    /**
     * 首页显示类型
     */
    TYPE_IMG("type_img"),
    TYPE_VIDEO("type_video"),
    TYPE_H5("type_h5"),
    TITLE("title"),

    /**
     * 远程控制设备
     */
    DEVICE_OPER("device_oper"),
    /**
     * Remote-control codes are numeric strings. "1" through "10" each appear exactly once, with
     * "10" listed after "4".
     */
    DEVICE_SET("1"),
    DEVICE_OFF_ON("2"),
    DEVICE_HOTSPOT("3"),
    DEVICE_REBOOT("4"),
    DEVICE_UPDATE("10"),
    DEVICE_UPDATE_TIME("5"),
    DEVICE_MARGUEE("6"),
    DEVICE_CLEAR("7"),
    UPLOAD_HTML("8"),
    CLOSE_WIFI_OPEN_HOTSPOT("9"),  // 关闭wifi 打开热点

    /**
     * 协议检验
     */
    UPLOAD_LIST_DATA("upload_list_data"), // 保存上传列表数据
    IS_ACCEPT_AGREEMENT("is_accept_agreement"), //接受协议
    TEMP_UPLOAD_LIST_DATA("temp_upload_list_data"),

    SET_NAME("set_name"),

    VERSION_CODE("version_code"), //当前app 是哪个版本
    /**
     * 软件引导
     */
    HOME_GUIDANCE("home_guidance"),
    UPLOAD_GUIDANCE("upload_guidance"),
    GUIDANCE("guidance"),
    DEVICE_GROUP_GUIDANCE("device_group_guidance"),
    DEVICE_GUIDANCE("device_guidance")
    ;
    /**
     * Public and non-final, so code holding a constant can reassign its string.
     */
    public String desc;

    ConstantEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
