/*
 * Describes one image box: source string, style object, id and animation style.
 */
package com.dc.ad.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Imgbox {
    public String imgsrc;
    public ImgStyle imgStyle;
    public String imgId;
    public String animateStyle;
}
