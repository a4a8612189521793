package com.dc.ad.view;

/**
 * 弹窗确定/取消按钮的回调，参数为输入框的内容（没有输入框时为 null）
 */
public class DialogClick {

    public interface YesOnclickListener {
        void onYesClick(String text);
    }

    public interface NoOnclickListener {
        void onNoClick(String text);
    }
}
