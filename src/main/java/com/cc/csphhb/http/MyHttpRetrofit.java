/*
 * Sends the app's configuration, login and feedback requests through static helpers. Each helper
 * builds a parameter map, calls the matching MyServiceApi method on a proxy created lazily from
 * HttpRetrofit's shared instance, runs the request on the IO scheduler and delivers the HttpResult
 * stream to the caller's BaseObserver on the Android main thread. The map entries travel as query
 * parameters, because MyServiceApi declares them with @QueryMap on its POST endpoints.
 */
package com.cc.csphhb.http;

import com.pay.wx.utils.WxUserInfo;
import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.request.HttpRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MyHttpRetrofit {
    /**
     * Created by the first getInstance call and reused by every later request.
     */
    private static MyServiceApi serviceApi;
    private static final boolean isEncrypt = false;

    private static MyServiceApi getInstance() {
        if (serviceApi == null) {
            serviceApi = HttpRetrofit.getInstance().getApi(MyServiceApi.class);
        }
        return serviceApi;
    }
    /**
     * 获取配置
     */
    public static void getConfigAll(BaseObserver<BaseSetInfo> callback) {
        Map<String, Object> map = new HashMap<>();
        // An empty map sends the request with no query parameters; getConfigAlls hits the same
        // endpoint but leaves the result untyped.
        getInstance().getConfigAll(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(callback);
    }

    /**
     * 获取配置
     */
    public static void getConfigAlls(BaseObserver<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        getInstance().getConfigAlls(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(callback);
    }

    /**
     * 登录
     */
    public static void wxLogin(WxUserInfo wxUserInfo, BaseObserver<LoginBean> callback) {
        Map<String, Object> map = new HashMap<>();
        // These three keys become the img, name and openId query parameters of the wxUserLogin
        // request.
        map.put("img", wxUserInfo.getHeadimgurl());
        map.put("name", wxUserInfo.getNickname());
        map.put("openId", wxUserInfo.getOpenid());
        getInstance().getLogin(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(callback);
    }

    /**
     * 登录
     */
    public static void userLogin(BaseObserver<LoginBean> callback) {
        Map<String, Object> map = new HashMap<>();
        // Posts to the same login endpoint as wxLogin, but with no parameters at all.
        getInstance().getLogin(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(callback);
    }

    /**
     * 意见反馈
     */
    public static void feedback(String content, String contact, BaseObserver<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("contact", contact);
        getInstance().feedback(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(callback);
    }
}
