/*
 * Decides how the app starts: on first run an agreement dialog must be accepted, and cancelling
 * closes this screen; then the remote configuration is fetched, stored in BaseConstants and used
 * to start the SDKs and check for updates. After the update check a splash ad is tried, and
 * MainActivity opens at once when no ad is shown, or when the ad's activity result comes back.
 */
package com.cc.csphhb.ui.activity.home;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cc.csphhb.MyApplication;
import com.cc.csphhb.R;
import com.cc.csphhb.Utils.Dialog.DialogToolClass;
import com.cc.csphhb.databinding.ActivitySplashBinding;
import com.cc.csphhb.http.MyHttpRetrofit;
import com.ralvidex.ad.AdHelp;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.AutoUpDataUtil;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.widget.MessageDialog;

public class SplashActivity extends BaseViewBindingActivity<ActivitySplashBinding> {
    @Override
    public void init() {
        // flag is saved only after agreement, so later launches skip the dialog and go straight to
        // fetching the config.
        if (SharedPrefUtil.getBoolean("flag",false)) {
            startMain();
        } else {
            DialogToolClass.agreement_Dialog(this, new DialogToolClass.onDeleteDialogClickListener() {
                @Override
                public void onAgree() {
                    SharedPrefUtil.saveBoolean("flag",true);
                    startMain();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }
    }

    public void startMain() {
        MyHttpRetrofit.getConfigAll(new BaseObserver<BaseSetInfo>() {
            @Override
            public void onSuccess(BaseSetInfo baseSetInfo) {
                // When the stored paySwitch differs from the server's value, the saved login is
                // dropped with outLogin so the user signs in again under the new setting; the new
                // value is then stored for the next launch's comparison.
                boolean b = SharedPrefUtil.getBoolean("paySwitch");
                if (b != baseSetInfo.getInfo().getInfo().isPaySwitch()) {
                    SharedPrefUtil.outLogin();
                }
                SharedPrefUtil.saveBoolean("paySwitch", baseSetInfo.getInfo().getInfo().isPaySwitch());

                // Stored first because checkUpdate reads its update info from BaseConstants, and
                // later screens such as LoginActivity read their settings from it too.
                BaseConstants.initBaseSetInfo(baseSetInfo);
                MyApplication.initSdk();

                checkUpdate();
            }

            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                MessageDialog dialog = new MessageDialog(mContext);
                dialog
                        .setTitle("温馨提示")
                        .setMessage("查询更新信息失败，请确保网络通畅后重试！")
                        .hideRightBtn()
                        .setLeftBtn("重试", v -> {
                            dialog.dismiss();
                            // Retry reruns init; flag is already true by this point, so it goes
                            // straight back to startMain without showing the dialog again.
                            init();
                        })
                        .show();
            }
        });
    }

    private void checkUpdate() {
        AutoUpDataUtil.checkUpData(mActivity, BaseConstants.getBaseSetInfo().getInfo().getUpInfo(), new AutoUpDataUtil.ICallback() {
            @Override
            public void complete() {
                boolean shown = AdHelp.showSplash(mActivity, R.mipmap.app_logo, getString(R.string.app_name));
                // showSplash returns false when no ad was shown, so the app moves on here; when it
                // returns true the move happens in onActivityResult instead, and doing both would
                // open MainActivity twice.
                if (!shown) {
                    startMainActivity();
                }
            }
        });
    }

    public void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing the splash screen keeps back from the main screen from returning here.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for the splash request code leads on to MainActivity, whatever resultCode is,
        // so a skipped or failed ad still continues.
        if (requestCode == AdHelp.REQUEST_CODE_SPLASH) {
            startMainActivity();
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }
}
