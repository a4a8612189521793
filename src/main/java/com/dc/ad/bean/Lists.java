package com.dc.ad.bean;

/**
 * 模板 JSON 中 list 的一项（JsonRootBean.list）
 */
public class Lists {
}
