/*
 * Holds an Anim list together with integer height and width values.
 */
package com.dc.ad.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Properties {
    public List<Anim> anim;
    public int height;
    public int width;
}
