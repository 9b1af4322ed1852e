/*
 * Runs a WeChat login behind an agreement checkbox: the button records consent and starts
 * WxHelp.wxLogin, whose user info goes to the server through MyHttpRetrofit.wxLogin, and the
 * returned LoginBean is saved before exit reports success. A caller can pass an ICallback through
 * start; it sits in a static field, is fired at most once by exit or onDestroy, and is then
 * cleared. exit also posts a CODE_LOGIN EventBus message and returns an isLogin result extra.
 */
package com.cc.csphhb.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.BusMessage;
import com.cc.csphhb.Utils.satusbar.StatusBarUtil;
import com.cc.csphhb.http.MyHttpRetrofit;
import com.pay.wx.WxHelp;
import com.pay.wx.utils.WxUserInfo;
import com.ralvidex.basemodule.BaseActivity;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.LogUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 登陆界面
 */
public class LoginActivity extends BaseActivity {
    private LinearLayoutCompat bannerBox;

    /**
     * Static so it carries over from start to the new instance; only one pending caller is kept,
     * so a second start replaces the first callback.
     */
    private static ICallback iCallback;
    public interface ICallback {
        void loginResult(boolean isLogin);
    }

    public static void start(Context context) {
        iCallback = null;
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static void start(Context context, ICallback call) {
        iCallback = call;
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("haveCallback", true);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        // Only the callback form of start sets this extra, so any other launch drops a leftover
        // callback instead of reporting to a stale caller.
        if (!getIntent().getBooleanExtra("haveCallback", false)) {
            iCallback = null;
        }
        ImageView btnBack = findViewById(R.id.btn_main_left);
        View btnLogin = findViewById(R.id.tvBtnLogin);
        View tvYhxy = findViewById(R.id.tvYhxy);
        View tvYszc = findViewById(R.id.tvYszc);
        CheckBox cbAgree = findViewById(R.id.cbAgree);

        tvYhxy.setOnClickListener(view -> YhxyWebShowActivity.start(this, "用户协议", BaseConstants.getYHXY()));
        tvYszc.setOnClickListener(view -> YhxyWebShowActivity.start(this, "隐私政策", BaseConstants.getYSZC()));
        btnBack.setOnClickListener(view -> finish());

        // The box starts unchecked on each creation, so consent must be given again before a login
        // attempt.
        cbAgree.setChecked(false);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbAgree.isChecked()) {
                    SharedPrefUtil.saveBoolean("isAgreement",true);
                    wxLogin();
                } else {
                    ToastUtil.showToast("请先勾选同意《用户协议》和《隐私政策》");
                }
            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        bannerBox = findViewById(R.id.bannerBox);
        return bannerBox;
    }

    @Override
    protected void initView() {
        // Reads the WeChat settings from the configuration held by BaseConstants, so that
        // configuration must already be loaded, as the splash screen does, before this screen
        // opens.
        WxHelp.init(this, BaseConstants.getBaseSetInfo().getPayInfo().getWxInfo());
    }

    private void wxLogin() {
        // The loading view spans both steps: a WeChat failure hides it here, while a success hands
        // over to login, which keeps it up until the server answers.
        showLoadView("正在登录...");
        WxHelp.wxLogin(this, new WxHelp.LoginListener() {
            @Override
            public void loginResultSuccess(WxUserInfo info) {
                LogUtils.showLog("微信登录 ");
                login(info);
            }

            @Override
            public void loginResultFail(String msg) {
                ToastUtil.showToast("登录失败");
                hideLoadView();
            }
        });
    }

    private void login(WxUserInfo info) {
        showLoadView("登录中...");
        MyHttpRetrofit.wxLogin(info, new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                // Login info is saved before exit fires the callback and event, so anything
                // reacting to the result can read it from SharedPrefUtil.
                SharedPrefUtil.saveLoginInfo(loginBean);
                if (loginBean.isVip()) {
                    ToastUtil.showToast("尊敬的VIP会员，欢迎回来");
                } else {
                    ToastUtil.showToast("登录成功");
                }
                exit(true);
            }

            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                ToastUtil.showToast("登录失败, 请重试");
                hideLoadView();
            }

            @Override
            public void onComplete(boolean isSuccess) {
                hideLoadView();
            }
        });
    }

    /**
     * The callback is fired and then cleared, so onDestroy, which runs after finish, finds it null
     * and does not send a second, false result. The result code is RESULT_OK either way, so
     * callers must read the isLogin extra.
     */
    private void exit(boolean isLogin) {
        if (isLogin) {
            EventBus.getDefault().post(new BusMessage(BusMessage.CODE_LOGIN, "登录成功"));
        }
        if (iCallback != null) {
            iCallback.loginResult(isLogin);
            iCallback = null;
        }
        Intent intent = new Intent();
        intent.putExtra("isLogin", isLogin);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving without a login (back, or the back arrow) tells a waiting caller once and drops
        // the static callback, so it does not keep the caller alive.
        if (isFinishing() && iCallback != null) {
            iCallback.loginResult(false);
            iCallback = null;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

    }
}
