/*
 * Sends a real wxLogin request with an empty name and records which BaseObserver callbacks fire,
 * in order. The test waits until two calls are recorded. It then requires exactly a failure with
 * code 400 followed by completion with false, so success must not fire and onFailure must come
 * before onComplete.
 */
package com.ralvidex.basemodule.request;

import static com.cc.csphhb.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import com.cc.csphhb.http.MyHttpRetrofit;
import com.pay.wx.utils.WxUserInfo;
import com.ralvidex.basemodule.mode.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A request that the server refuses reaches onFailure with the server's code, then onComplete(false). */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    @Test
    public void refusedRequestReachesOnFailureWithTheCode() {
        List<String> calls = new ArrayList<>();
        // A sign-in without a name: the server answers code 400.
        MyHttpRetrofit.wxLogin(new WxUserInfo("openid-1", "", ""), new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                calls.add("success");
            }

            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                calls.add("failure " + errorCode);
            }

            @Override
            public void onComplete(boolean isSuccess) {
                calls.add("complete " + isSuccess);
            }
        });
        // The answer arrives asynchronously, so polling stops once two calls are recorded, one for
        // each expected callback.
        waitUntil("the answer", () -> calls.size() == 2);
        assertEquals("[failure 400, complete false]", calls.toString());
    }
}
