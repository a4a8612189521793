package com.dc.ad.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * 模板编辑时对一个元素的修改记录
 */
@Getter
@Setter
public class HtmlChangeBean {
    /**
     * 元素id
     */
    public String id;
    /**
     * 第几页
     */
    public int index;
    /**
     * 修改类型，如 "text"、"del_gallery"
     */
    public String type;
    public String value;
    public String width;
    public String height;
}
