package com.dc.ad.bean;

/**
 * 模板 JSON 中图片框的样式（Imgbox.imgStyle）
 */
public class ImgStyle {
}
