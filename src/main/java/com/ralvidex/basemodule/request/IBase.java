package com.ralvidex.basemodule.request;

/**
 * 页面基础回调
 */
public interface IBase {

    //退出登录
    void logout();
}
