/*
 * Flat record of one published item: its identifiers, cover and image, dates, status and counters,
 * plus owner details, with Lombok accessors.
 */
package com.dc.ad.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Obj {

    public String code;
    public String sourceId;
    public Image image;
    public String cover;
    /**
     * createTime, publishTime and updateTime are long values while startDate and endDate are
     * strings, so the two kinds cannot be swapped.
     */
    public long createTime;
    public String createUser;
    public String name;
    public String startDate;
    public String endDate;
    public String description;
    public int sort;
    public int status;
    public long publishTime;
    public int pageCount;
    public String accessCode;
    public String bgAudio;
    public int isTpl;
    public int type;
    public String eqcode;
    public long updateTime;
    public int isPromotion;
    public String userLoginName;
    public String property;
    public int openLimit;
    public int applyTemplate;
    public int applyPromotion;
    public String userName;
    public int dataCount;
    public int pageMode;
    public String timeout;
    public String timeout_url;
    /**
     * A primitive long, so an id that is never set reads as 0.
     */
    public long id;
    public int showCount;

}
