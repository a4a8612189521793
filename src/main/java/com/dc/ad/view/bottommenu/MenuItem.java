/*
 * Holds the data for one bottom-menu row: the displayed text, a style that MenuItemAdapter maps to
 * a text colour, and an item name that the adapter never reads.
 */
package com.dc.ad.view.bottommenu;

public class MenuItem {


    public String item_name;

    public String text;

    /**
     * Defaults to COMMON, so rows built without a style get the common text colour.
     */
    public MenuItemStyle style = MenuItemStyle.COMMON;

    public MenuItem() {
    }

    public String getItem_name() {
        return item_name;

    }

    public MenuItemStyle getStyle() {
        return style;
    }

    /**
     * 需要使用强调色展示的文本的类型
     */
    public enum MenuItemStyle {
        COMMON, STRESS
    }

    public String getText() {
        return text;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public void setStyle(MenuItemStyle style) {
        this.style = style;
    }

    public void setText(String text) {
        this.text = text;
    }

    public MenuItem(String item_name, String text, MenuItemStyle style) {
        this.item_name = item_name;
        this.text = text;
        this.style = style;
    }

    /**
     * Leaves item_name null.
     */
    public MenuItem(String text, MenuItemStyle style) {
        this.text = text;
        this.style = style;
    }

    /**
     * Leaves item_name null and keeps the COMMON default style.
     */
    public MenuItem(String text) {
        this.text = text;
    }
}
