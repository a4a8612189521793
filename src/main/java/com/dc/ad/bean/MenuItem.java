package com.dc.ad.bean;

/**
 * 右上角弹出菜单的一项
 */
public class MenuItem {

    public int icon;
    public String text;

    public MenuItem(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
