package com.dc.ad.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 商城模板列表
 */
@Getter
@Setter
public class TemplateListBean {

    public List<ListBean> list;

    @Getter
    @Setter
    public static class ListBean {
        public int id;
        public String name;
        /**
         * 封面图片（相对地址）
         */
        public String cover;
        public String code;
        public String createTime;
        public int price;
        public int play_times;
        public int type;
    }
}
