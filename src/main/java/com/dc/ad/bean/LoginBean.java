/*
 * Flat record of one user account as a set of public, mutable fields, with getters and setters
 * generated by Lombok; field names are kept exactly as they stand.
 */
package com.dc.ad.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LoginBean  {
    public String userid_int;
    public String password_varchar;
    public String email_varchar;
    public String gid;
    public String pid;
    public String shenhe_status;
    public String allow_nums;
    public String phone;
    public String level_int;
    public String last_time;
    public String headimg;
    public String create_time;
    public String scene_times;
    public String end_time;
    public String type;
    /**
     * Fields typed Object, such as tel, qq, sex and token, accept any value type, so readers must
     * check and cast before use.
     */
    public Object tel;
    public Object qq;
    public String uname;
    public Object token_exptime;
    public String status_int;
    public String is_group;
    public Object sex;
    public String group;
    public String lastip_varchar;
    public String createip_varchar;
    public Object checkemail;
    public String is_device;
    public String role;
    public String xd;
    public Object user_activation_key;
    public String openid_qq;
    public Object limit_time;
    public Object remark;
    public Object token;

}
