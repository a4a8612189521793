package com.dc.ad.bean;

/**
 * 本机登录过的账号，存数据库表 USER_BEAN
 */
public class UserBean {

    public Long id;
    public String userName;
    /**
     * 加密后的密码
     */
    public String userPassword;
    public int status;

    public UserBean(Long id, String userName, String userPassword, int status) {
        this.id = id;
        this.userName = userName;
        this.userPassword = userPassword;
        this.status = status;
    }

    public UserBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class Builder {

        public final UserBean user = new UserBean();

        public Builder userName(String userName) {
            user.setUserName(userName);
            return this;
        }

        public Builder userPassword(String userPassword) {
            user.setUserPassword(userPassword);
            return this;
        }

        public Builder status(int status) {
            user.setStatus(status);
            return this;
        }

        public UserBean build() {
            return user;
        }
    }
}
