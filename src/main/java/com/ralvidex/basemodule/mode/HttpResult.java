/*
 * Holds one reply envelope; BaseObserver reads code to call onSuccess with data or onFailure with
 * msg.
 */
package com.ralvidex.basemodule.mode;

/**
 * 接口返回信封：{"code": 200, "msg": "ok", "data": ...}，code 200 表示成功。
 */
public class HttpResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
