/*
 * Drives the profile screen. init wires each clickable view to its destination: feedback, about,
 * the agreement and privacy pages, more apps, my works, and login. onResume redraws the user
 * header through UpdateLogin, so a change made elsewhere, such as logging in, shows when the
 * screen returns. What the header displays depends on the "paySwitch" preference and the stored
 * login info.
 */
package com.cc.csphhb.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.satusbar.StatusBarUtil;
import com.cc.csphhb.databinding.FragmentMeBinding;
import com.cc.csphhb.ui.activity.function.MyWorkActivity;
import com.cc.csphhb.ui.activity.home.AboutActivity;
import com.cc.csphhb.ui.activity.home.LoginActivity;
import com.cc.csphhb.ui.activity.home.YhxyFanKuiDetailActivity;
import com.cc.csphhb.ui.activity.home.YhxyWebShowActivity;
import com.ralvidex.ad.AdHelp;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.BaseViewBindingFragment;
import com.ralvidex.basemodule.utils.GlideUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.widget.OnMultiAdClickListener;

public class MeFragment extends BaseViewBindingFragment<FragmentMeBinding> {
    @Override
    public void init(View view) {
        // Applies StatusBarUtil's dark-theme setting to the host activity when the view is set up.
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        binding.animFeedback.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(@NonNull View view) {
                startActivity(new Intent(mActivity, YhxyFanKuiDetailActivity.class));
            }
        });
        binding.aboutLayout.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(@NonNull View view) {
                startActivity(new Intent(mActivity, AboutActivity.class));
            }
        });
        // These two use plain lambdas, unlike the OnMultiAdClickListener views. The title is fixed
        // here and the page source comes from a BaseConstants getter.
        binding.userAgreement.setOnClickListener(v -> YhxyWebShowActivity.start(
                mActivity, "用户协议", BaseConstants.getYHXY()));

        binding.privacyPolicy.setOnClickListener(v -> YhxyWebShowActivity.start(
                mActivity, "隐私政策", BaseConstants.getYSZC()));

        // 更多应用
        binding.advLayout.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(@NonNull View view) {
                AdHelp.openStyleAdActivity(mContext);
            }
        });

        // 我的作品
        binding.userCollect.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(@NonNull View view) {
                startActivity(new Intent(mActivity, MyWorkActivity.class));
            }
        });

        binding.llLogin.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View view) {
                // Opens login only when the user is not logged in; a tap while logged in does
                // nothing.
                if (!SharedPrefUtil.getLoginInfo().isLogin()){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume rather than once in init picks up a login made in
        // LoginActivity.
        UpdateLogin();
    }

    private void UpdateLogin() {
        // With paySwitch false, the login state is ignored: the ID line is shown, the name is the
        // app name, and the avatar is left as it is.
        if (SharedPrefUtil.getBoolean("paySwitch")){
            if (SharedPrefUtil.getLoginInfo().isLogin()) {
                // An empty image URL falls back to the bundled head_icon. Likewise, an empty user
                // name falls back to the app name below.
                if (TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getImg())) {
                    GlideUtils.loadCircleBitmap(mContext, R.mipmap.head_icon, binding.ivLogin);
                } else {
                    GlideUtils.loadCircleBitmap(mContext, SharedPrefUtil.getLoginInfo().getImg(), binding.ivLogin);
                }
                if (TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getUserName())) {
                    binding.tvLogin.setText(getString(R.string.app_name));
                } else {
                    binding.tvLogin.setText(SharedPrefUtil.getLoginInfo().getUserName());
                }
                binding.tvUserId.setText("ID：" + SharedPrefUtil.getLoginInfo().getUserAlia());
                // Made visible again here because the logged-out branch hides it.
                binding.tvUserId.setVisibility(View.VISIBLE);
            } else {
                GlideUtils.loadCircleBitmap(mContext, R.mipmap.head_icon, binding.ivLogin);
                binding.tvLogin.setText("登录/注册");
                // GONE removes the ID line's space entirely while the user is logged out.
                binding.tvUserId.setVisibility(View.GONE);
            }
        }else {

            binding.tvUserId.setVisibility(View.VISIBLE);
            binding.tvUserId.setText("ID：" + SharedPrefUtil.getLoginInfo().getUserAlia());
            binding.tvLogin.setText(getString(R.string.app_name));
        }

    }

}
