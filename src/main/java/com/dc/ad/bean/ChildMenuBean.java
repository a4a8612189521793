package com.dc.ad.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 商城二级菜单
 */
@Getter
@Setter
public class ChildMenuBean implements Serializable {

    public List<ListBean> list;

    @Getter
    @Setter
    public static class ListBean implements Serializable {
        public int id;
        public String name;
        /**
         * 是否选中
         */
        public boolean click;
    }
}
