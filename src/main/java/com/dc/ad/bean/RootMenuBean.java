package com.dc.ad.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 商城一级菜单
 */
@Getter
@Setter
public class RootMenuBean {

    public List<ListBean> list;

    @Getter
    @Setter
    public static class ListBean {
        public String name;
        /**
         * 菜单类型，用来查二级菜单
         */
        public String value;
        /**
         * 是否选中
         */
        public boolean click;
    }
}
