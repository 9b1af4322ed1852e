package com.cc.csphhb.http;

import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.mode.HttpResult;
import com.ralvidex.basemodule.mode.LoginBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MyServiceApi {
    /**
     * 获取配置
     *
     * @param map map
     * @return 配置
     */
    @POST("api/configAll/getConfigAll")
    Observable<HttpResult<BaseSetInfo>> getConfigAll(@QueryMap Map<String, Object> map);

    /**
     * 获取配置
     *
     * @param map map
     * @return 配置
     */
    @POST("api/configAll/getConfigAll")
    Observable<HttpResult<Object>> getConfigAlls(@QueryMap Map<String, Object> map);

    /**
     * 登录
     *
     * @param map map
     * @return 登录
     */
    @POST("api/users/wxUserLogin")
    Observable<HttpResult<LoginBean>> getLogin(@QueryMap Map<String, Object> map);

    /**
     * 意见反馈
     *
     * @param map content, contact
     * @return 无数据
     */
    @POST("api/feedback/submit")
    Observable<HttpResult<Object>> feedback(@QueryMap Map<String, Object> map);


}
