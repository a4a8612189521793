package com.dc.ad.bean;

/**
 * EventBus 事件 / 回调结果：code 为结果类型，object 为附带的数据
 */
public class EventMessage {

    public String code;
    public Object object;

    public EventMessage(String code) {
        this.code = code;
    }

    public EventMessage(String code, Object object) {
        this.code = code;
        this.object = object;
    }

    public String getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }
}
