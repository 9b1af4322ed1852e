package com.ralvidex.basemodule.request;

import com.ralvidex.basemodule.mode.HttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求回调：拆开 HttpResult 信封。code 200 -> onSuccess(data)，其它 code 或网络异常 -> onFailure；
 * 两种情况之后都会调用 onComplete(boolean)。
 */
public abstract class BaseObserver<T> implements Observer<HttpResult<T>> {

    private static final int CODE_SUCCESS = 200;
    /**
     * errorCode given to onFailure when the request itself failed (no envelope).
     */
    private static final int CODE_ERROR = -1;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(HttpResult<T> result) {
        if (result.getCode() == CODE_SUCCESS) {
            onSuccess(result.getData());
            onComplete(true);
        } else {
            onFailure(result.getCode(), new Exception(result.getMsg()));
            onComplete(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(CODE_ERROR, e);
        onComplete(false);
    }

    @Override
    public void onComplete() {
        // The outcome was already reported from onNext.
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(int errorCode, Throwable throwable);

    //请求结束（成功或失败之后）
    public void onComplete(boolean isSuccess) {
    }
}
