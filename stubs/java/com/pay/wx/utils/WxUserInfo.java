package com.pay.wx.utils;

/**
 * Plain stand-in for the WeChat user info of the pay/WeChat library: openid, nickname and avatar
 * address of the signed-in WeChat user.
 */
public class WxUserInfo {
    private final String openid;
    private final String nickname;
    private final String headimgurl;

    public WxUserInfo(String openid, String nickname, String headimgurl) {
        this.openid = openid;
        this.nickname = nickname;
        this.headimgurl = headimgurl;
    }

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
