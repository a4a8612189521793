package com.dc.ad.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * 模板样式包版本：{"data":{"url":"...","version":"..."}}
 */
@Getter
@Setter
public class ThemeStyleBean {

    public DataBean data;

    @Getter
    @Setter
    public static class DataBean {
        /**
         * 样式压缩包地址
         */
        public String url;
        public String version;
    }
}
