/*
 * Shows the about screen: a transparent status bar with dark icons, a back button that finishes,
 * the installed version name, and two links that open YhxyWebShowActivity with a title and the URL
 * from BaseConstants.getYHXY or getYSZC. Nothing is loaded in initData.
 */
package com.cc.csphhb.ui.activity.home;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.satusbar.StatusBarUtil;
import com.cc.csphhb.databinding.ActivityAboutBinding;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.utils.LazyUtils;

public class AboutActivity extends BaseViewBindingActivity<ActivityAboutBinding> {

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        binding.btnMainLeft.setOnClickListener(v -> finish());
        // The version is read from the package at each creation, so the label follows the
        // installed build without touching the layout.
        binding.tvVersionName.setText("版本号：v" + LazyUtils.getAppVersionName(this));

        binding.userAgreement.setOnClickListener(v -> YhxyWebShowActivity.start(mActivity, "用户协议", BaseConstants.getYHXY()));
        binding.privacyPolicy.setOnClickListener(v -> YhxyWebShowActivity.start(mActivity, "隐私政策", BaseConstants.getYSZC()));
    }

    @Override
    protected void initData() {

    }
}
