/*
 * Holds the layout and style values of one element as public fields covering position, size,
 * padding, borders, corner radii, shadow, opacity, colours, z-index and transform. Twelve values
 * are ints and twelve are strings, so a fresh instance has 0 for every number and null for every
 * string. The getters and setters only read and write their own field, with no conversion or range
 * checks.
 */
package com.dc.ad.bean;

/**
 * 字符样式类
 */
public class Css {

    /**
     * The geometry ints take whatever sign and magnitude they are given, and nothing here relates
     * width to left or height to top.
     */
    public int height;
    public int left;
    public int lineHeight;
    public int top;
    public int width;
    /**
     * zIndex is a string rather than a number, so ordering by it needs parsing first. Its
     * accessors are spelled getZIndex and setZIndex.
     */
    public String zIndex;
    public String color;
    public String backgroundColor;
    public String borderBottomLeftRadius;
    public String borderBottomRightRadius;
    public String borderColor;
    /**
     * The corner radius exists both as the int borderRadiusPerc and as the borderRadius string
     * plus four per-corner strings. The class keeps all of them independent and never derives one
     * from another.
     */
    public int borderRadiusPerc;
    public String borderStyle;
    public String borderTopLeftRadius;
    public String borderTopRightRadius;
    /**
     * borderWidth is an int, while borderColor and borderStyle are strings. A width of 0 is also
     * what an unset instance reports.
     */
    public int borderWidth;
    public String boxShadow;
    public int boxShadowSize;
    public int boxShadowDirection;
    /**
     * opacity is an int, so no fractional value can be stored here, and this class does no scaling
     * of it.
     */
    public int opacity;
    public int paddingBottom;
    public int paddingTop;
    public String borderRadius;
    /**
     * transform is kept as an opaque string and is never parsed here.
     */
    public String transform;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBorderBottomLeftRadius() {
        return borderBottomLeftRadius;
    }

    public String getBorderBottomRightRadius() {
        return borderBottomRightRadius;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getBorderRadius() {
        return borderRadius;
    }

    public int getBorderRadiusPerc() {
        return borderRadiusPerc;
    }

    public String getBorderStyle() {
        return borderStyle;
    }

    public String getBorderTopLeftRadius() {
        return borderTopLeftRadius;
    }

    public String getBorderTopRightRadius() {
        return borderTopRightRadius;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public String getBoxShadow() {
        return boxShadow;
    }

    public int getBoxShadowDirection() {
        return boxShadowDirection;
    }

    public int getBoxShadowSize() {
        return boxShadowSize;
    }

    public String getColor() {
        return color;
    }

    public int getHeight() {
        return height;
    }

    public int getLeft() {
        return left;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public int getOpacity() {
        return opacity;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getTop() {
        return top;
    }

    public String getTransform() {
        return transform;
    }

    public int getWidth() {
        return width;
    }

    public String getZIndex() {
        return zIndex;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBorderBottomLeftRadius(String borderBottomLeftRadius) {
        this.borderBottomLeftRadius = borderBottomLeftRadius;
    }

    public void setBorderBottomRightRadius(String borderBottomRightRadius) {
        this.borderBottomRightRadius = borderBottomRightRadius;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderRadius(String borderRadius) {
        this.borderRadius = borderRadius;
    }

    public void setBorderRadiusPerc(int borderRadiusPerc) {
        this.borderRadiusPerc = borderRadiusPerc;
    }

    public void setBorderStyle(String borderStyle) {
        this.borderStyle = borderStyle;
    }

    public void setBorderTopLeftRadius(String borderTopLeftRadius) {
        this.borderTopLeftRadius = borderTopLeftRadius;
    }

    public void setBorderTopRightRadius(String borderTopRightRadius) {
        this.borderTopRightRadius = borderTopRightRadius;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setBoxShadow(String boxShadow) {
        this.boxShadow = boxShadow;
    }

    public void setBoxShadowDirection(int boxShadowDirection) {
        this.boxShadowDirection = boxShadowDirection;
    }

    public void setBoxShadowSize(int boxShadowSize) {
        this.boxShadowSize = boxShadowSize;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setTransform(String transform) {
        this.transform = transform;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setZIndex(String zIndex) {
        this.zIndex = zIndex;
    }
}
