/*
 * Holds a nested tree of plain values: a root record with a name, counters, a scene, one
 * Properties block and a list of ElementsBean entries. Each entry carries its own CssBean,
 * FontsBean and PropertiesBean, and the PropertiesBean nests children, animation, item, chart and
 * image-style records. No method computes, checks or copies anything. Each getter returns what its
 * setter, or a direct write to the public field, last stored, since both paths share one field.
 * Object-typed fields keep whatever runtime type they receive. Nested types are static, so each
 * can be built alone and attached to its parent by a setter in any order.
 */
package com.dc.ad.bean;

import java.util.List;

/**
 * Root record. The implicit no-argument constructor leaves scene, name, properties and elements
 * null and num, sceneId and id at 0. A reader must therefore null-check before walking into
 * properties or elements.
 */
public class HtmlBean {

    /**
     * Declared String, and only setScene's String parameter or a direct String assignment can fill
     * it. For that reason getScene's Object result is always a String or null.
     */
    public String scene;
    /**
     * Refers to the nested HtmlBean.Properties type, not to ElementsBean.PropertiesBean. The two
     * share the field name properties but hold entirely different members.
     */
    public Properties properties;

    public Properties getProperties() {
        return properties;
    }

    /**
     * Stores the reference as given, with no copy, so later changes made through that same
     * Properties object show up here too. Null is accepted and empties the block.
     */
    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    /**
     * Groups four settings for the root record: three strings and one Effect. Being a static
     * nested class, it is created as new HtmlBean.Properties() without any HtmlBean instance, and
     * all four fields start null.
     */
    public static class Properties{

        /**
         * These three values are held as plain strings. Nothing here parses or checks their
         * contents, so an empty string and null stay distinct values.
         */
        public String finger;
        public String scratch;
        public String fallingObject;
        /**
         * A single nested object, not a list. A reader must null-check it before calling getName
         * on it.
         */
        public Effect effect;

        /**
         * Wraps one name string in its own type, so the Effect level must exist before a name can
         * be set. For example, properties.setEffect(new Effect()) must run before
         * properties.getEffect().setName(...), or the second call throws NullPointerException.
         */
        public static class Effect {

            public String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public String getFinger() {
            return finger;
        }

        public void setFinger(String finger) {
            this.finger = finger;
        }

        public String getScratch() {
            return scratch;
        }

        public void setScratch(String scratch) {
            this.scratch = scratch;
        }

        public String getFallingObject() {
            return fallingObject;
        }

        public void setFallingObject(String fallingObject) {
            this.fallingObject = fallingObject;
        }

        /**
         * Returns null on a fresh Properties, since no Effect is ever created automatically.
         */
        public Effect getEffect() {
            return effect;
        }

        public void setEffect(Effect effect) {
            this.effect = effect;
        }
    }
    public String name;
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0. It
     * holds values from -2147483648 to 2147483647.
     */
    public int num;
    /**
     * Nothing in this class ties this value to the sceneId held by each ElementsBean. The two can
     * differ unless whatever fills the tree keeps them equal.
     */
    public int sceneId;
    /**
     * An int here, while ElementsBean.id is a long. Moving an element id into this field needs a
     * narrowing cast, which for 3000000000L silently yields -1294967296 instead of failing.
     */
    public int id;
    /**
     * Ordered list of element records. It is null until set, which is a different state from an
     * empty list, so a loop over getElements() needs a null check first.
     */
    public List<ElementsBean> elements;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    /**
     * Takes a primitive, so passing a null Integer unboxes and throws NullPointerException before
     * the assignment runs.
     */
    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Returns the String field widened to Object. Since setScene only takes a String, the cast
     * (String) getScene() always succeeds, giving either the stored text or null.
     */
    public Object getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Hands back the stored list itself, so adding or removing entries through the result changes
     * this bean's elements directly.
     */
    public List<ElementsBean> getElements() {
        return elements;
    }

    /**
     * Keeps the caller's list reference rather than copying it. Later edits the caller makes to
     * that list show through getElements.
     */
    public void setElements(List<ElementsBean> elements) {
        this.elements = elements;
    }

    /**
     * One entry in the root's element list. Its nested css, fonts and properties objects and its
     * scalar fields are independent: setting one never fills another. A fresh instance has every
     * reference field null, id at 0L, and sceneId and num at 0.
     */
    public static class ElementsBean {

        /**
         * A long, unlike the int ids elsewhere in this file, so values above 2147483647, such as
         * 3000000000, fit without loss.
         */
        public long id;
        public int sceneId;
        /**
         * Held as a String even though the neighbouring ids are numbers. Comparing it to a numeric
         * id needs an explicit conversion, and "007" and "7" remain different values here.
         */
        public String pageId;
        public String content;
        public CssBean css;
        public FontsBean fonts;
        public String title;
        /**
         * Typed Object, so the same field may hold a number, a string or any other object. Integer
         * 2 and String "2" stored here are not equal under equals, and a reader must check
         * instanceof before casting.
         */
        public Object type;
        public int num;
        /**
         * Points to ElementsBean.PropertiesBean, a different and much larger type than
         * HtmlBean.Properties despite the shared field and accessor names.
         */
        public PropertiesBean properties;

        public long getId() {
            return id;
        }

        /**
         * An int argument widens to long automatically, so setId(5) stores 5L. No narrowing
         * happens in this direction.
         */
        public void setId(long id) {
            this.id = id;
        }

        public int getSceneId() {
            return sceneId;
        }

        public void setSceneId(int sceneId) {
            this.sceneId = sceneId;
        }

        public String getPageId() {
            return pageId;
        }

        /**
         * Accepts both null and an empty string, and keeps them as distinct values.
         */
        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public CssBean getCss() {
            return css;
        }

        /**
         * Stores the CssBean reference. Two elements given the same CssBean share it, so a style
         * change made through that object appears on both.
         */
        public void setCss(CssBean css) {
            this.css = css;
        }

        public FontsBean getFonts() {
            return fonts;
        }

        public void setFonts(FontsBean fonts) {
            this.fonts = fonts;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns whatever was stored, with no conversion. The declared Object type gives callers
         * no guarantee about the runtime class.
         */
        public Object getType() {
            return type;
        }

        /**
         * Takes any object and keeps its runtime type: setType(1) stores an Integer through
         * autoboxing, and setType(1L) stores a Long.
         */
        public void setType(Object type) {
            this.type = type;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public PropertiesBean getProperties() {
            return properties;
        }

        /**
         * Like setCss, this keeps the reference, so one PropertiesBean passed to two elements is
         * shared between them.
         */
        public void setProperties(PropertiesBean properties) {
            this.properties = properties;
        }

        /**
         * Carries one string field. The whole fonts object may be null on an element, so reaching
         * the value needs two null checks: one on element.getFonts() and one on the string itself.
         */
        public static class FontsBean {

            /**
             * Under JavaBeans naming, the accessors getHanyi_zhyt and setHanyi_zhyt map to a
             * property called hanyi_zhyt. That matches the field name, so field-based and
             * accessor-based access agree.
             */
            public String hanyi_zhyt;

            public String getHanyi_zhyt() {
                return hanyi_zhyt;
            }

            public void setHanyi_zhyt(String hanyi_zhyt) {
                this.hanyi_zhyt = hanyi_zhyt;
            }
        }

        /**
         * Style values for one element, in three kinds of storage. Object holds width, height,
         * left, top, opacity and lineHeight. int holds borderWidth, borderRadiusPerc,
         * boxShadowDirection, boxShadowSize, paddingTop and paddingBottom. String holds the rest.
         * The kind decides the unset value: null for Object and String, 0 for int.
         */
        public static class CssBean {

            /**
             * width, height, left and top are Object, so each can keep a number or a text value as
             * given. Integer 100 and String "100" are different here, and a reader must branch on
             * instanceof.
             */
            public Object width;
            public Object height;
            public Object left;
            public Object top;
            public String backgroundColor;
            /**
             * An int, unlike width and height above, so only whole numbers fit and an unset border
             * reads as 0.
             */
            public int borderWidth;
            public String borderStyle;
            public String transform;
            public String borderColor;
            /**
             * Held as a string alongside the separate int borderRadiusPerc and the four per-corner
             * strings. Nothing in the class keeps these in step, so setting one leaves the others
             * unchanged.
             */
            public String borderRadius;
            public int borderRadiusPerc;
            public String borderTopLeftRadius;
            public String borderTopRightRadius;
            public String borderBottomLeftRadius;
            public String borderBottomRightRadius;
            public String boxShadow;
            /**
             * boxShadowDirection and boxShadowSize are ints stored apart from the boxShadow
             * string. The class never derives one from the others.
             */
            public int boxShadowDirection;
            public int boxShadowSize;
            /**
             * Object, so an integer, a double or a string is stored as given. Double 0.5 and
             * String "0.5" are different values here.
             */
            public Object opacity;
            /**
             * A String despite the is prefix, and getIsShaped and setIsShaped treat it as text.
             * Checking it needs a string comparison, not a boolean test.
             */
            public String isShaped;
            public Object lineHeight;
            public String textAlign;
            public String color;
            /**
             * A String, whereas the paddings below are ints. A font size and a padding cannot be
             * combined arithmetically without parsing this string first.
             */
            public String fontSize;
            public int paddingTop;
            public int paddingBottom;
            public String yangshi3;
            /**
             * Also text rather than boolean, so testing it needs a string comparison, and null
             * means it was never set.
             */
            public String canEdit;
            /**
             * A String, so ordering two elements by it compares text. "10" sorts before "9" under
             * compareTo, unlike the numbers 10 and 9.
             */
            public String zIndex;

            /**
             * Returns the stored object unconverted. (Integer) getWidth() throws
             * ClassCastException if a String was stored.
             */
            public Object getWidth() {
                return width;
            }

            public void setWidth(Object width) {
                this.width = width;
            }

            public Object getHeight() {
                return height;
            }

            public void setHeight(Object height) {
                this.height = height;
            }

            public Object getLeft() {
                return left;
            }

            public void setLeft(Object left) {
                this.left = left;
            }

            public Object getTop() {
                return top;
            }

            public void setTop(Object top) {
                this.top = top;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public int getBorderWidth() {
                return borderWidth;
            }

            /**
             * Primitive parameter, so a null Integer argument throws NullPointerException during
             * unboxing, before the field changes.
             */
            public void setBorderWidth(int borderWidth) {
                this.borderWidth = borderWidth;
            }

            public String getBorderStyle() {
                return borderStyle;
            }

            public void setBorderStyle(String borderStyle) {
                this.borderStyle = borderStyle;
            }

            public String getTransform() {
                return transform;
            }

            public void setTransform(String transform) {
                this.transform = transform;
            }

            public String getBorderColor() {
                return borderColor;
            }

            public void setBorderColor(String borderColor) {
                this.borderColor = borderColor;
            }

            public String getBorderRadius() {
                return borderRadius;
            }

            public void setBorderRadius(String borderRadius) {
                this.borderRadius = borderRadius;
            }

            public int getBorderRadiusPerc() {
                return borderRadiusPerc;
            }

            /**
             * No range check, so values below 0 or above 100 are kept exactly as given.
             */
            public void setBorderRadiusPerc(int borderRadiusPerc) {
                this.borderRadiusPerc = borderRadiusPerc;
            }

            public String getBorderTopLeftRadius() {
                return borderTopLeftRadius;
            }

            public void setBorderTopLeftRadius(String borderTopLeftRadius) {
                this.borderTopLeftRadius = borderTopLeftRadius;
            }

            public String getBorderTopRightRadius() {
                return borderTopRightRadius;
            }

            public void setBorderTopRightRadius(String borderTopRightRadius) {
                this.borderTopRightRadius = borderTopRightRadius;
            }

            public String getBorderBottomLeftRadius() {
                return borderBottomLeftRadius;
            }

            public void setBorderBottomLeftRadius(String borderBottomLeftRadius) {
                this.borderBottomLeftRadius = borderBottomLeftRadius;
            }

            public String getBorderBottomRightRadius() {
                return borderBottomRightRadius;
            }

            public void setBorderBottomRightRadius(String borderBottomRightRadius) {
                this.borderBottomRightRadius = borderBottomRightRadius;
            }

            public String getBoxShadow() {
                return boxShadow;
            }

            public void setBoxShadow(String boxShadow) {
                this.boxShadow = boxShadow;
            }

            public int getBoxShadowDirection() {
                return boxShadowDirection;
            }

            public void setBoxShadowDirection(int boxShadowDirection) {
                this.boxShadowDirection = boxShadowDirection;
            }

            public int getBoxShadowSize() {
                return boxShadowSize;
            }

            public void setBoxShadowSize(int boxShadowSize) {
                this.boxShadowSize = boxShadowSize;
            }

            public Object getOpacity() {
                return opacity;
            }

            public void setOpacity(Object opacity) {
                this.opacity = opacity;
            }

            public String getIsShaped() {
                return isShaped;
            }

            public void setIsShaped(String isShaped) {
                this.isShaped = isShaped;
            }

            public Object getLineHeight() {
                return lineHeight;
            }

            public void setLineHeight(Object lineHeight) {
                this.lineHeight = lineHeight;
            }

            public String getTextAlign() {
                return textAlign;
            }

            public void setTextAlign(String textAlign) {
                this.textAlign = textAlign;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getFontSize() {
                return fontSize;
            }

            public void setFontSize(String fontSize) {
                this.fontSize = fontSize;
            }

            public int getPaddingTop() {
                return paddingTop;
            }

            public void setPaddingTop(int paddingTop) {
                this.paddingTop = paddingTop;
            }

            public int getPaddingBottom() {
                return paddingBottom;
            }

            public void setPaddingBottom(int paddingBottom) {
                this.paddingBottom = paddingBottom;
            }

            public String getYangshi3() {
                return yangshi3;
            }

            public void setYangshi3(String yangshi3) {
                this.yangshi3 = yangshi3;
            }

            public String getCanEdit() {
                return canEdit;
            }

            public void setCanEdit(String canEdit) {
                this.canEdit = canEdit;
            }

            /**
             * getZIndex and getzIndex both read the same zIndex field, just as setZIndex and
             * setzIndex both write it. Under the JavaBeans rule that leaves a name unchanged when
             * its first two letters are capitals, the first pair maps to a property named ZIndex
             * and the second to zIndex. Code using either spelling therefore reaches this one
             * field.
             */
            public String getZIndex() {
                return zIndex;
            }

            public String getzIndex() {
                return zIndex;
            }

            public void setZIndex(String zIndex) {
                this.zIndex = zIndex;
            }

            /**
             * Writes the same field as setZIndex. Whichever of the two runs last wins, since there
             * is only one stored value.
             */
            public void setzIndex(String zIndex) {
                this.zIndex = zIndex;
            }
        }

        /**
         * Settings for one element: text, colours, image sources, sizes, timing, a chart, and
         * lists of children, animations and items. Nothing here requires any of them to be filled.
         * The three list fields and the nested lineChart and imgStyle objects start null, ints
         * start at 0 and booleans at false.
         */
        public static class PropertiesBean {

            public String placeholder;
            /**
             * An int id inside the element's properties, separate from the element's own long id.
             * This class does not keep the two equal.
             */
            public int id;
            /**
             * height and width here are Object, as in CssBean, so each keeps the runtime type it
             * was given.
             */
            public Object height;
            public int interval;
            /**
             * Primitive boolean: false both when never set and when set to false, so the two cases
             * cannot be told apart.
             */
            public boolean autoPlay;
            public String size;
            public String text;
            public String color;
            public String bgColor;
            public String style;
            public String clock0;
            public String src;
            /**
             * List of ChildrenBean records. It is null until set, and setChildren keeps the
             * caller's reference rather than a copy.
             */
            public List<ChildrenBean> children;
            public String layout;
            /**
             * Holds AnimBean entries in list order. An empty list and null are different states.
             */
            public List<AnimBean> anim;
            public String meslabel;
            public String title2;
            public String legPosition;
            /**
             * chartType, chartTitle and legPosition also exist inside LineChartBean. The copies
             * here are separate fields and nothing syncs them, so readers must choose which level
             * they consult.
             */
            public String chartType;
            public String title4;
            public String dataUrl;
            /**
             * The field is named isShapedGallery, but its accessors isShapedGallery() and
             * setShapedGallery map under JavaBeans naming to a property called shapedGallery. Code
             * that maps by field name and code that maps by accessor see different names for this
             * one value.
             */
            public boolean isShapedGallery;
            public Object width;
            public String chartTitle;
            /**
             * List of Items records. Each item's own elements field is an untyped Object, unlike
             * the typed element list on HtmlBean.
             */
            public List<Items> items;
            public String icon;
            public String title;
            public String morelabel;
            public String link;
            /**
             * A single nested chart description, null until set.
             */
            public LineChartBean lineChart;
            public String imgSrc;
            public ImgStyleBean imgStyle;
            /**
             * An int, so an unset picStyle reads as 0, the same as an explicit 0.
             */
            public int picStyle;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getHeight() {
                return height;
            }

            public void setHeight(Object height) {
                this.height = height;
            }

            public int getInterval() {
                return interval;
            }

            /**
             * No range check: zero and negative values are stored as given.
             */
            public void setInterval(int interval) {
                this.interval = interval;
            }

            /**
             * Boolean getter with the is prefix, so JavaBeans naming sees a property autoPlay that
             * matches the field name.
             */
            public boolean isAutoPlay() {
                return autoPlay;
            }

            public void setAutoPlay(boolean autoPlay) {
                this.autoPlay = autoPlay;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getStyle() {
                return style;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public String getClock0() {
                return clock0;
            }

            public void setClock0(String clock0) {
                this.clock0 = clock0;
            }

            public String getSrc() {
                return src;
            }

            public void setSrc(String src) {
                this.src = src;
            }

            /**
             * Returns the stored list itself, so edits made through the result change this bean.
             */
            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public String getLayout() {
                return layout;
            }

            public void setLayout(String layout) {
                this.layout = layout;
            }

            public List<AnimBean> getAnim() {
                return anim;
            }

            public void setAnim(List<AnimBean> anim) {
                this.anim = anim;
            }

            public String getMeslabel() {
                return meslabel;
            }

            public void setMeslabel(String meslabel) {
                this.meslabel = meslabel;
            }

            public String getTitle2() {
                return title2;
            }

            public void setTitle2(String title2) {
                this.title2 = title2;
            }

            public String getLegPosition() {
                return legPosition;
            }

            public void setLegPosition(String legPosition) {
                this.legPosition = legPosition;
            }

            public String getChartType() {
                return chartType;
            }

            public void setChartType(String chartType) {
                this.chartType = chartType;
            }

            public String getTitle4() {
                return title4;
            }

            public void setTitle4(String title4) {
                this.title4 = title4;
            }

            public String getDataUrl() {
                return dataUrl;
            }

            public void setDataUrl(String dataUrl) {
                this.dataUrl = dataUrl;
            }

            public boolean isShapedGallery() {
                return isShapedGallery;
            }

            public void setShapedGallery(boolean isShapedGallery) {
                this.isShapedGallery = isShapedGallery;
            }

            public Object getWidth() {
                return width;
            }

            public void setWidth(Object width) {
                this.width = width;
            }

            public String getChartTitle() {
                return chartTitle;
            }

            public void setChartTitle(String chartTitle) {
                this.chartTitle = chartTitle;
            }

            public List<Items> getItems() {
                return items;
            }

            public void setItems(List<Items> items) {
                this.items = items;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMorelabel() {
                return morelabel;
            }

            public void setMorelabel(String morelabel) {
                this.morelabel = morelabel;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            /**
             * Returns null unless a LineChartBean was set, so getLineChart().getOptions() must be
             * guarded at both steps.
             */
            public LineChartBean getLineChart() {
                return lineChart;
            }

            public void setLineChart(LineChartBean lineChart) {
                this.lineChart = lineChart;
            }

            public String getImgSrc() {
                return imgSrc;
            }

            public void setImgSrc(String imgSrc) {
                this.imgSrc = imgSrc;
            }

            public ImgStyleBean getImgStyle() {
                return imgStyle;
            }

            public void setImgStyle(ImgStyleBean imgStyle) {
                this.imgStyle = imgStyle;
            }

            public String getPlaceholder() {
                return placeholder;
            }

            public void setPlaceholder(String placeholder) {
                this.placeholder = placeholder;
            }

            public int getPicStyle() {
                return picStyle;
            }

            public void setPicStyle(int picStyle) {
                this.picStyle = picStyle;
            }

            /**
             * One child entry: a description, a size as two Object values, a source string, an
             * index string and a long pid. All reference fields start null and pid starts at 0L.
             */
            public static class ChildrenBean {

                public String desc;
                public Object width;
                public Object height;
                public String src;
                /**
                 * A String, so sorting children by it compares text, and "10" comes before "2".
                 * Convert to a number first for numeric order.
                 */
                public String index;
                /**
                 * A long, so it covers the same range as ElementsBean.id. This class does not
                 * check that it matches any element.
                 */
                public long pid;

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public Object getWidth() {
                    return width;
                }

                public void setWidth(Object width) {
                    this.width = width;
                }

                public Object getHeight() {
                    return height;
                }

                public void setHeight(Object height) {
                    this.height = height;
                }

                public String getSrc() {
                    return src;
                }

                public void setSrc(String src) {
                    this.src = src;
                }

                public String getIndex() {
                    return index;
                }

                public void setIndex(String index) {
                    this.index = index;
                }

                public long getPid() {
                    return pid;
                }

                /**
                 * An int argument widens to long. A value such as 3000000000 needs the literal
                 * 3000000000L to compile.
                 */
                public void setPid(long pid) {
                    this.pid = pid;
                }
            }

            /**
             * One animation entry. interval, delay and countNum are ints that read 0 when unset.
             * duration, direction, type and count are Object and keep whatever runtime type they
             * were given.
             */
            public static class AnimBean {

                public int interval;
                public int delay;
                /**
                 * Object, so Integer 2 and Double 2.0 stored here are not equal under equals. A
                 * numeric comparison needs both converted to a common number type first.
                 */
                public Object duration;
                public String linear;
                public Object direction;
                public Object type;
                public int countNum;
                /**
                 * Object, even though its reader is named isCount. The stored value can be a
                 * Boolean, a number or anything else.
                 */
                public Object count;

                public int getInterval() {
                    return interval;
                }

                public void setInterval(int interval) {
                    this.interval = interval;
                }

                public int getDelay() {
                    return delay;
                }

                /**
                 * No lower bound is enforced, so a negative delay is stored as given.
                 */
                public void setDelay(int delay) {
                    this.delay = delay;
                }

                public Object getDuration() {
                    return duration;
                }

                public void setDuration(Object duration) {
                    this.duration = duration;
                }

                public String getLinear() {
                    return linear;
                }

                public void setLinear(String linear) {
                    this.linear = linear;
                }

                public Object getDirection() {
                    return direction;
                }

                public void setDirection(Object direction) {
                    this.direction = direction;
                }

                public Object getType() {
                    return type;
                }

                public void setType(Object type) {
                    this.type = type;
                }

                public int getCountNum() {
                    return countNum;
                }

                /**
                 * Independent of count: setting countNum leaves count unchanged, and setting count
                 * leaves countNum unchanged.
                 */
                public void setCountNum(int countNum) {
                    this.countNum = countNum;
                }

                /**
                 * Returns the count field as an Object despite the is prefix. (Boolean) isCount()
                 * throws ClassCastException if anything other than a Boolean was stored, and
                 * unboxing a null result throws NullPointerException.
                 */
                public Object isCount() {
                    return count;
                }

                public void setCount(Object count) {
                    this.count = count;
                }
            }

            /**
             * Three values per item: two strings and an elements value typed Object. That value
             * may hold a list, a map or any other object, so callers must test its type before
             * iterating.
             */
            public static class Items {

                public String svgFill;
                public String fill;
                public Object elements;

                public String getSvgFill() {
                    return svgFill;
                }

                public void setSvgFill(String svgFill) {
                    this.svgFill = svgFill;
                }

                public String getFill() {
                    return fill;
                }

                public void setFill(String fill) {
                    this.fill = fill;
                }

                /**
                 * Returns the raw Object. Iterate only after checking it with instanceof.
                 */
                public Object getElements() {
                    return elements;
                }

                public void setElements(Object elements) {
                    this.elements = elements;
                }
            }

            /**
             * Chart description with a type, title, legend position, options, a sector count,
             * three string lists and a list of segments. Each list and the options object start
             * null, and sectorNum starts at 0.
             */
            public static class LineChartBean {

                public String chartType;
                public String chartTitle;
                public String legPosition;
                public OptionsBean options;
                /**
                 * Stored independently of the segments list, since the class never compares
                 * sectorNum with segments.size(). A chart given sectorNum 3 and five segments
                 * keeps both values as given.
                 */
                public int sectorNum;
                /**
                 * fillColors, colors and lengends are separate lists with no enforced length.
                 * Reading the colour for segment i needs a bounds check; for example, a two-entry
                 * colors list has no index 2.
                 */
                public List<String> fillColors;
                public List<String> colors;
                /**
                 * getLengends and setLengends follow this field spelling, so property-based access
                 * also uses the name lengends.
                 */
                public List<String> lengends;
                public List<SegmentsBean> segments;

                public String getChartType() {
                    return chartType;
                }

                public void setChartType(String chartType) {
                    this.chartType = chartType;
                }

                public List<String> getFillColors() {
                    return fillColors;
                }

                public void setFillColors(List<String> fillColors) {
                    this.fillColors = fillColors;
                }

                public List<String> getColors() {
                    return colors;
                }

                public void setColors(List<String> colors) {
                    this.colors = colors;
                }

                public List<String> getLengends() {
                    return lengends;
                }

                public void setLengends(List<String> lengends) {
                    this.lengends = lengends;
                }

                public int getSectorNum() {
                    return sectorNum;
                }

                public void setSectorNum(int sectorNum) {
                    this.sectorNum = sectorNum;
                }

                public String getChartTitle() {
                    return chartTitle;
                }

                public void setChartTitle(String chartTitle) {
                    this.chartTitle = chartTitle;
                }

                public String getLegPosition() {
                    return legPosition;
                }

                public void setLegPosition(String legPosition) {
                    this.legPosition = legPosition;
                }

                public OptionsBean getOptions() {
                    return options;
                }

                public void setOptions(OptionsBean options) {
                    this.options = options;
                }

                /**
                 * Returns the stored list itself. Its size need not equal sectorNum.
                 */
                public List<SegmentsBean> getSegments() {
                    return segments;
                }

                public void setSegments(List<SegmentsBean> segments) {
                    this.segments = segments;
                }

                /**
                 * A large flat set of chart options. Booleans read false when unset and ints read
                 * 0. The one double reads 0.0, and strings and the three string lists read null.
                 * Four Object fields, scaleSteps, scaleStartValue, scaleStepWidth and
                 * animationSteps, keep the runtime type they were given.
                 */
                public static class OptionsBean {

                    /**
                     * scaleSteps, scaleStartValue and scaleStepWidth are Object, so a value such
                     * as 10 can arrive as Integer, Long, Double or String. The class never
                     * combines them, so any arithmetic, such as steps times width, must convert
                     * each value first.
                     */
                    public Object scaleSteps;
                    public Object scaleStartValue;
                    public Object scaleStepWidth;

                    /**
                     * The only double in the class. An int argument widens, so
                     * setBezierCurveTension(1) stores 1.0, and no range is enforced, so negative
                     * values are kept as given.
                     */
                    public double bezierCurveTension;
                    public boolean scaleShowVerticalLines;
                    public boolean scaleShowHorizontalLines;
                    public String scaleFontStyle;
                    /**
                     * A string list kept by reference. Its length is independent of
                     * segmentColorDefault below and of the segments list in LineChartBean.
                     */
                    public List<String> segmentHighlightColorDefaults;
                    /**
                     * Template strings are stored verbatim. This class never expands or checks
                     * them.
                     */
                    public String tooltipTemplate;
                    public String tooltipFontFamily;
                    public String multiTooltipTemplate;
                    /**
                     * Every boolean option here is primitive, so a fresh OptionsBean reports false
                     * for all of them, including animation and responsive. A true value must be
                     * set explicitly.
                     */
                    public boolean animation;
                    public boolean datasetFill;
                    public boolean pointDot;
                    public String scaleGridLineColor;
                    /**
                     * Whole-number widths only, and an unset width reads 0.
                     */
                    public int scaleGridLineWidth;
                    public boolean scaleIntegersOnly;
                    public int pointDotStrokeWidth;
                    public int pointHitDetectionRadius;
                    public boolean bezierCurve;
                    public boolean scaleOverride;
                    public boolean datasetStroke;
                    public String multiTooltipKeyBackground;
                    public boolean responsive;
                    public String tooltipFontStyle;
                    public String tooltipTitleFontColor;
                    public int tooltipYPadding;
                    /**
                     * A list rather than a single string, so several event names can be stored.
                     * Null and an empty list are different states.
                     */
                    public List<String> tooltipEvents;
                    public String tooltipFontColor;
                    public String scaleLineColor;
                    public boolean offsetGridLines;
                    public boolean showScale;
                    public boolean scaleShowLabels;
                    public int pointDotRadius;
                    public boolean scaleBeginAtZero;
                    public int tooltipCaretSize;
                    public String scaleLabel;
                    public int tooltipXPadding;
                    public int tooltipXOffset;
                    public int tooltipFontSize;
                    public String scaleFontColor;
                    public String animationEasing;
                    public String tooltipTitleFontFamily;
                    public int tooltipCornerRadius;
                    public String tooltipFillColor;
                    public int tooltipTitleFontSize;
                    /**
                     * Object like the scale fields above, unlike the int counters around it.
                     */
                    public Object animationSteps;
                    public String tooltipTitleFontStyle;
                    public String tooltipTitleTemplate;
                    public boolean customTooltips;
                    public int scaleFontSize;
                    public boolean scaleShowGridLines;
                    public boolean maintainAspectRatio;
                    public int datasetStrokeWidth;
                    /**
                     * Singular name, unlike segmentHighlightColorDefaults. The accessors
                     * getSegmentColorDefault and setSegmentColorDefault keep this exact spelling.
                     */
                    public List<String> segmentColorDefault;
                    public boolean showTooltips;
                    public String legendTemplate;
                    public int scaleLineWidth;
                    public String scaleFontFamily;

                    public Object getScaleSteps() {
                        return scaleSteps;
                    }

                    public void setScaleSteps(Object scaleSteps) {
                        this.scaleSteps = scaleSteps;
                    }

                    public Object getScaleStartValue() {
                        return scaleStartValue;
                    }

                    public void setScaleStartValue(Object scaleStartValue) {
                        this.scaleStartValue = scaleStartValue;
                    }

                    public Object getScaleStepWidth() {
                        return scaleStepWidth;
                    }

                    public void setScaleStepWidth(Object scaleStepWidth) {
                        this.scaleStepWidth = scaleStepWidth;
                    }

                    public double getBezierCurveTension() {
                        return bezierCurveTension;
                    }

                    public void setBezierCurveTension(double bezierCurveTension) {
                        this.bezierCurveTension = bezierCurveTension;
                    }

                    public boolean isScaleShowVerticalLines() {
                        return scaleShowVerticalLines;
                    }

                    public void setScaleShowVerticalLines(boolean scaleShowVerticalLines) {
                        this.scaleShowVerticalLines = scaleShowVerticalLines;
                    }

                    public boolean isScaleShowHorizontalLines() {
                        return scaleShowHorizontalLines;
                    }

                    public void setScaleShowHorizontalLines(boolean scaleShowHorizontalLines) {
                        this.scaleShowHorizontalLines = scaleShowHorizontalLines;
                    }

                    public String getScaleFontStyle() {
                        return scaleFontStyle;
                    }

                    public void setScaleFontStyle(String scaleFontStyle) {
                        this.scaleFontStyle = scaleFontStyle;
                    }

                    public List<String> getSegmentHighlightColorDefaults() {
                        return segmentHighlightColorDefaults;
                    }

                    public void setSegmentHighlightColorDefaults(List<String> segmentHighlightColorDefaults) {
                        this.segmentHighlightColorDefaults = segmentHighlightColorDefaults;
                    }

                    public String getTooltipTemplate() {
                        return tooltipTemplate;
                    }

                    public void setTooltipTemplate(String tooltipTemplate) {
                        this.tooltipTemplate = tooltipTemplate;
                    }

                    public String getTooltipFontFamily() {
                        return tooltipFontFamily;
                    }

                    public void setTooltipFontFamily(String tooltipFontFamily) {
                        this.tooltipFontFamily = tooltipFontFamily;
                    }

                    public String getMultiTooltipTemplate() {
                        return multiTooltipTemplate;
                    }

                    public void setMultiTooltipTemplate(String multiTooltipTemplate) {
                        this.multiTooltipTemplate = multiTooltipTemplate;
                    }

                    public boolean isAnimation() {
                        return animation;
                    }

                    public void setAnimation(boolean animation) {
                        this.animation = animation;
                    }

                    public boolean isDatasetFill() {
                        return datasetFill;
                    }

                    public void setDatasetFill(boolean datasetFill) {
                        this.datasetFill = datasetFill;
                    }

                    public boolean isPointDot() {
                        return pointDot;
                    }

                    public void setPointDot(boolean pointDot) {
                        this.pointDot = pointDot;
                    }

                    public String getScaleGridLineColor() {
                        return scaleGridLineColor;
                    }

                    public void setScaleGridLineColor(String scaleGridLineColor) {
                        this.scaleGridLineColor = scaleGridLineColor;
                    }

                    public int getScaleGridLineWidth() {
                        return scaleGridLineWidth;
                    }

                    public void setScaleGridLineWidth(int scaleGridLineWidth) {
                        this.scaleGridLineWidth = scaleGridLineWidth;
                    }

                    public boolean isScaleIntegersOnly() {
                        return scaleIntegersOnly;
                    }

                    public void setScaleIntegersOnly(boolean scaleIntegersOnly) {
                        this.scaleIntegersOnly = scaleIntegersOnly;
                    }

                    public int getPointDotStrokeWidth() {
                        return pointDotStrokeWidth;
                    }

                    public void setPointDotStrokeWidth(int pointDotStrokeWidth) {
                        this.pointDotStrokeWidth = pointDotStrokeWidth;
                    }

                    public int getPointHitDetectionRadius() {
                        return pointHitDetectionRadius;
                    }

                    public void setPointHitDetectionRadius(int pointHitDetectionRadius) {
                        this.pointHitDetectionRadius = pointHitDetectionRadius;
                    }

                    public boolean isBezierCurve() {
                        return bezierCurve;
                    }

                    public void setBezierCurve(boolean bezierCurve) {
                        this.bezierCurve = bezierCurve;
                    }

                    public boolean isScaleOverride() {
                        return scaleOverride;
                    }

                    public void setScaleOverride(boolean scaleOverride) {
                        this.scaleOverride = scaleOverride;
                    }

                    public boolean isDatasetStroke() {
                        return datasetStroke;
                    }

                    public void setDatasetStroke(boolean datasetStroke) {
                        this.datasetStroke = datasetStroke;
                    }

                    public String getMultiTooltipKeyBackground() {
                        return multiTooltipKeyBackground;
                    }

                    public void setMultiTooltipKeyBackground(String multiTooltipKeyBackground) {
                        this.multiTooltipKeyBackground = multiTooltipKeyBackground;
                    }

                    public boolean isResponsive() {
                        return responsive;
                    }

                    public void setResponsive(boolean responsive) {
                        this.responsive = responsive;
                    }

                    public String getTooltipFontStyle() {
                        return tooltipFontStyle;
                    }

                    public void setTooltipFontStyle(String tooltipFontStyle) {
                        this.tooltipFontStyle = tooltipFontStyle;
                    }

                    public String getTooltipTitleFontColor() {
                        return tooltipTitleFontColor;
                    }

                    public void setTooltipTitleFontColor(String tooltipTitleFontColor) {
                        this.tooltipTitleFontColor = tooltipTitleFontColor;
                    }

                    public int getTooltipYPadding() {
                        return tooltipYPadding;
                    }

                    public void setTooltipYPadding(int tooltipYPadding) {
                        this.tooltipYPadding = tooltipYPadding;
                    }

                    public List<String> getTooltipEvents() {
                        return tooltipEvents;
                    }

                    public void setTooltipEvents(List<String> tooltipEvents) {
                        this.tooltipEvents = tooltipEvents;
                    }

                    public String getTooltipFontColor() {
                        return tooltipFontColor;
                    }

                    public void setTooltipFontColor(String tooltipFontColor) {
                        this.tooltipFontColor = tooltipFontColor;
                    }

                    public String getScaleLineColor() {
                        return scaleLineColor;
                    }

                    public void setScaleLineColor(String scaleLineColor) {
                        this.scaleLineColor = scaleLineColor;
                    }

                    public boolean isOffsetGridLines() {
                        return offsetGridLines;
                    }

                    public void setOffsetGridLines(boolean offsetGridLines) {
                        this.offsetGridLines = offsetGridLines;
                    }

                    public boolean isShowScale() {
                        return showScale;
                    }

                    public void setShowScale(boolean showScale) {
                        this.showScale = showScale;
                    }

                    public boolean isScaleShowLabels() {
                        return scaleShowLabels;
                    }

                    public void setScaleShowLabels(boolean scaleShowLabels) {
                        this.scaleShowLabels = scaleShowLabels;
                    }

                    public int getPointDotRadius() {
                        return pointDotRadius;
                    }

                    public void setPointDotRadius(int pointDotRadius) {
                        this.pointDotRadius = pointDotRadius;
                    }

                    public boolean isScaleBeginAtZero() {
                        return scaleBeginAtZero;
                    }

                    public void setScaleBeginAtZero(boolean scaleBeginAtZero) {
                        this.scaleBeginAtZero = scaleBeginAtZero;
                    }

                    public int getTooltipCaretSize() {
                        return tooltipCaretSize;
                    }

                    public void setTooltipCaretSize(int tooltipCaretSize) {
                        this.tooltipCaretSize = tooltipCaretSize;
                    }

                    public String getScaleLabel() {
                        return scaleLabel;
                    }

                    public void setScaleLabel(String scaleLabel) {
                        this.scaleLabel = scaleLabel;
                    }

                    public int getTooltipXPadding() {
                        return tooltipXPadding;
                    }

                    public void setTooltipXPadding(int tooltipXPadding) {
                        this.tooltipXPadding = tooltipXPadding;
                    }

                    public int getTooltipXOffset() {
                        return tooltipXOffset;
                    }

                    public void setTooltipXOffset(int tooltipXOffset) {
                        this.tooltipXOffset = tooltipXOffset;
                    }

                    public int getTooltipFontSize() {
                        return tooltipFontSize;
                    }

                    public void setTooltipFontSize(int tooltipFontSize) {
                        this.tooltipFontSize = tooltipFontSize;
                    }

                    public String getScaleFontColor() {
                        return scaleFontColor;
                    }

                    public void setScaleFontColor(String scaleFontColor) {
                        this.scaleFontColor = scaleFontColor;
                    }

                    public String getAnimationEasing() {
                        return animationEasing;
                    }

                    public void setAnimationEasing(String animationEasing) {
                        this.animationEasing = animationEasing;
                    }

                    public String getTooltipTitleFontFamily() {
                        return tooltipTitleFontFamily;
                    }

                    public void setTooltipTitleFontFamily(String tooltipTitleFontFamily) {
                        this.tooltipTitleFontFamily = tooltipTitleFontFamily;
                    }

                    public int getTooltipCornerRadius() {
                        return tooltipCornerRadius;
                    }

                    public void setTooltipCornerRadius(int tooltipCornerRadius) {
                        this.tooltipCornerRadius = tooltipCornerRadius;
                    }

                    public String getTooltipFillColor() {
                        return tooltipFillColor;
                    }

                    public void setTooltipFillColor(String tooltipFillColor) {
                        this.tooltipFillColor = tooltipFillColor;
                    }

                    public int getTooltipTitleFontSize() {
                        return tooltipTitleFontSize;
                    }

                    public void setTooltipTitleFontSize(int tooltipTitleFontSize) {
                        this.tooltipTitleFontSize = tooltipTitleFontSize;
                    }

                    /**
                     * Returns Object. (Number) getAnimationSteps() works for any boxed numeric
                     * type but throws ClassCastException if a String was stored.
                     */
                    public Object getAnimationSteps() {
                        return animationSteps;
                    }

                    public void setAnimationSteps(Object animationSteps) {
                        this.animationSteps = animationSteps;
                    }

                    public String getTooltipTitleFontStyle() {
                        return tooltipTitleFontStyle;
                    }

                    public void setTooltipTitleFontStyle(String tooltipTitleFontStyle) {
                        this.tooltipTitleFontStyle = tooltipTitleFontStyle;
                    }

                    public String getTooltipTitleTemplate() {
                        return tooltipTitleTemplate;
                    }

                    public void setTooltipTitleTemplate(String tooltipTitleTemplate) {
                        this.tooltipTitleTemplate = tooltipTitleTemplate;
                    }

                    public boolean isCustomTooltips() {
                        return customTooltips;
                    }

                    public void setCustomTooltips(boolean customTooltips) {
                        this.customTooltips = customTooltips;
                    }

                    public int getScaleFontSize() {
                        return scaleFontSize;
                    }

                    public void setScaleFontSize(int scaleFontSize) {
                        this.scaleFontSize = scaleFontSize;
                    }

                    public boolean isScaleShowGridLines() {
                        return scaleShowGridLines;
                    }

                    public void setScaleShowGridLines(boolean scaleShowGridLines) {
                        this.scaleShowGridLines = scaleShowGridLines;
                    }

                    public boolean isMaintainAspectRatio() {
                        return maintainAspectRatio;
                    }

                    public void setMaintainAspectRatio(boolean maintainAspectRatio) {
                        this.maintainAspectRatio = maintainAspectRatio;
                    }

                    public int getDatasetStrokeWidth() {
                        return datasetStrokeWidth;
                    }

                    public void setDatasetStrokeWidth(int datasetStrokeWidth) {
                        this.datasetStrokeWidth = datasetStrokeWidth;
                    }

                    public List<String> getSegmentColorDefault() {
                        return segmentColorDefault;
                    }

                    public void setSegmentColorDefault(List<String> segmentColorDefault) {
                        this.segmentColorDefault = segmentColorDefault;
                    }

                    public boolean isShowTooltips() {
                        return showTooltips;
                    }

                    public void setShowTooltips(boolean showTooltips) {
                        this.showTooltips = showTooltips;
                    }

                    public String getLegendTemplate() {
                        return legendTemplate;
                    }

                    public void setLegendTemplate(String legendTemplate) {
                        this.legendTemplate = legendTemplate;
                    }

                    public int getScaleLineWidth() {
                        return scaleLineWidth;
                    }

                    public void setScaleLineWidth(int scaleLineWidth) {
                        this.scaleLineWidth = scaleLineWidth;
                    }

                    public String getScaleFontFamily() {
                        return scaleFontFamily;
                    }

                    public void setScaleFontFamily(String scaleFontFamily) {
                        this.scaleFontFamily = scaleFontFamily;
                    }
                }

                /**
                 * One chart segment: a label and three Object values, each keeping whatever type
                 * it was given. The three values are independent slots, and nothing here ties them
                 * to a position in fillColors, colors or lengends.
                 */
                public static class SegmentsBean {

                    public String label;
                    /**
                     * Object, so a segment value of 12 may be Integer 12, Double 12.0 or String
                     * "12". These compare unequal under equals, and summing values across segments
                     * requires converting each first.
                     */
                    public Object value1;
                    public Object value2;
                    public Object value3;

                    public String getLabel() {
                        return label;
                    }

                    public void setLabel(String label) {
                        this.label = label;
                    }

                    public Object getValue1() {
                        return value1;
                    }

                    public void setValue1(Object value1) {
                        this.value1 = value1;
                    }

                    public Object getValue2() {
                        return value2;
                    }

                    public void setValue2(Object value2) {
                        this.value2 = value2;
                    }

                    public Object getValue3() {
                        return value3;
                    }

                    /**
                     * Accepts null, so a segment whose value3 was set to null and one that was
                     * never given value3 look the same.
                     */
                    public void setValue3(Object value3) {
                        this.value3 = value3;
                    }
                }
            }
            /**
             * Size and offset for an image: height and width are Object, while marginLeft and
             * marginTop are strings. The margins are text that must be parsed before any
             * arithmetic, and height and width need a type check.
             */
            public static class ImgStyleBean {

                public Object height;
                public Object width;
                public String marginLeft;
                public String marginTop;

                public Object getHeight() {
                    return height;
                }

                public void setHeight(Object height) {
                    this.height = height;
                }

                public Object getWidth() {
                    return width;
                }

                public void setWidth(Object width) {
                    this.width = width;
                }

                public String getMarginLeft() {
                    return marginLeft;
                }

                /**
                 * Accepts any string, including null or an empty string, without validation.
                 */
                public void setMarginLeft(String marginLeft) {
                    this.marginLeft = marginLeft;
                }

                public String getMarginTop() {
                    return marginTop;
                }

                public void setMarginTop(String marginTop) {
                    this.marginTop = marginTop;
                }
            }


        }
    }

}
