/*
 * Top-level response wrapper holding a status code, success flag, message, map string, an Obj and
 * a list of Lists.
 */
package com.dc.ad.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class JsonRootBean {

    public Obj obj;
    public int code;
    public List<Lists> list;
    public String map;
    public boolean success;
    public String msg;

    /**
     * Gives the boolean a get-prefixed accessor; Lombok names boolean getters with the is prefix.
     */
    public boolean getSuccess() {
        return success;
    }

}
