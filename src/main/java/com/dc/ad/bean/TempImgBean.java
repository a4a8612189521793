package com.dc.ad.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * 模板编辑时临时保存的图片
 */
@Getter
@Setter
public class TempImgBean {
    public String id;
    public String path;
}
