/*
 * Carries one image's name together with its relative and absolute path strings.
 */
package com.dc.ad.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ImgageChoiceBean {
    public String relativePath;
    public String imgName;
    public String absolutePath;

}
