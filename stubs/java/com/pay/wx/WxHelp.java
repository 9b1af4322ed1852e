package com.pay.wx;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.pay.wx.utils.WxUserInfo;
import com.ralvidex.basemodule.mode.BaseSetInfo;

import java.util.UUID;

/**
 * Plain stand-in for the WeChat sign-in helper: there is no WeChat here, so sign-in answers with a
 * local identity made once on this device (kept in the SharedPreferences "wx_stub").
 */
public class WxHelp {
    private static final String PREFS = "wx_stub";
    private static final String KEY_OPENID = "openid";

    private static String appId;

    public interface LoginListener {
        void loginResultSuccess(WxUserInfo info);

        void loginResultFail(String msg);
    }

    /**
     * Keeps the WeChat app id from the server configuration (the real helper registers it with
     * WeChat).
     */
    public static void init(Activity activity, BaseSetInfo.PayInfo.WxInfo wxInfo) {
        appId = wxInfo.getAppId();
    }

    /**
     * Signs in with the local identity: an openid made once and kept, nickname 微信用户 plus its
     * last four characters, no avatar.
     */
    public static void wxLogin(Activity activity, LoginListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String openid = prefs.getString(KEY_OPENID, null);
        if (openid == null) {
            openid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_OPENID, openid).apply();
        }
        String nickname = "微信用户" + openid.substring(openid.length() - 4);
        listener.loginResultSuccess(new WxUserInfo(openid, nickname, ""));
    }
}
