/*
 * Describes one element as a content string, several numeric ids and codes, a nested Properties
 * object and a Css style object held by reference.
 */
package com.dc.ad.bean;

/**
 * 素材信息数据模型
 */
public class Elementes {

    /**
     * id and sceneId are longs, while num, pageId and type are ints; all of them default to 0.
     */
    public long id;
    public String content;
    public int num;
    public int pageId;
    public int type;
    public long sceneId;
    /**
     * getProperties and getCss return the stored references, so changes made through them show up
     * in this object. Both are null until set.
     */
    public Properties properties;
    public Css css;

    public String getContent() {
        return content;
    }

    public Css getCss() {
        return css;
    }

    public long getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public int getPageId() {
        return pageId;
    }

    public Properties getProperties() {
        return properties;
    }

    public long getSceneId() {
        return sceneId;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCss(Css css) {
        this.css = css;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public void setSceneId(long sceneId) {
        this.sceneId = sceneId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
