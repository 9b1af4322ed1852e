/*
 * Holds the signed-in user's state as Gson reads it from a reply. Missing booleans read false and
 * missing strings read null.
 */
package com.ralvidex.basemodule.mode;

/**
 * 登录信息：{"isLogin", "isVip", "img", "userName", "userAlia"}
 */
public class LoginBean {

    private boolean isLogin;
    private boolean isVip;
    private String img;
    private String userName;
    private String userAlia;

    public boolean isLogin() {
        return isLogin;
    }

    public boolean isVip() {
        return isVip;
    }

    public String getImg() {
        return img;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAlia() {
        return userAlia;
    }
}
