/*
 * Hosts the five-tab home screen: a bottom tab bar and a ViewPager2 with swiping disabled are kept
 * in step by two listeners, tab selection moving the pager and page changes updating the selected
 * tab. The middle tab never moves the pager; drawing is reached through ivDraw, which opens
 * DrawActivity after a permission check. On view setup it logs in silently and saves the returned
 * session.
 */
package com.cc.csphhb.ui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.MyPermissionUtil;
import com.cc.csphhb.Utils.satusbar.StatusBarUtil;
import com.cc.csphhb.adapter.FragmentAdapter;
import com.cc.csphhb.bean.SpecialTab;
import com.cc.csphhb.databinding.ActivityMainBinding;
import com.cc.csphhb.http.MyHttpRetrofit;
import com.cc.csphhb.ui.activity.function.DrawActivity;
import com.cc.csphhb.ui.fragment.ColorFragment;
import com.cc.csphhb.ui.fragment.CourseFragment;
import com.cc.csphhb.ui.fragment.HomeFragment;
import com.cc.csphhb.ui.fragment.MeFragment;
import com.ralvidex.basemodule.BaseFragment;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;
import com.ralvidex.basemodule.widget.OnMultiAdClickListener;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public class MainActivity extends BaseViewBindingActivity<ActivityMainBinding> {
    private NavigationController navigationController;

    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public void init() {
        setStatusBarColor(R.color.white);
        StatusBarUtil.setTranslucentStatus(this);
        setStatusBarTextColor(true);
        setBackToExit(EXIT_TYPE_DOUBLE_CLICK);

        // Tab order must match the fragments list built in initData, since the same index drives
        // both; the third tab has no text and reuses the second tab's icons.
        navigationController = binding.pnv.custom()
                        .addItem(newItem(R.mipmap.untab1, R.mipmap.tab1, "首页"))
                        .addItem(newItem(R.mipmap.untab2, R.mipmap.tab2, "课程"))
                    .addItem(newItem(R.mipmap.untab2, R.mipmap.tab2, ""))
                .addItem(newItem(R.mipmap.untab3, R.mipmap.tab3, "填色"))
                .addItem(newItem(R.mipmap.untab4, R.mipmap.tab4, "我的"))
                .build();

        navigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Index 2 is skipped so picking the middle tab leaves the current page showing;
                // the pager still holds a page at that slot so indices 3 and 4 line up with the
                // later tabs.
                if (index != 2) {
                    binding.mainVp.setCurrentItem(index, false);
                }
            }
        });

        // DrawActivity opens only when MyPermissionUtil reports the permission granted; a refusal
        // just shows a toast.
        binding.ivDraw.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                MyPermissionUtil.checkPermissions(MainActivity.this, granted -> {
                    if (granted) {
                        startActivity(new Intent(MainActivity.this, DrawActivity.class));
                    } else {
                        ToastUtil.showToast("授权失败");
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        // Runs on each creation of this screen and refreshes the stored login info; a failure only
        // shows the exception message and leaves the saved data as it was.
        login();
    }

    @Override
    protected void initData() {
        fragments.add(new HomeFragment());
        fragments.add(new CourseFragment());
        fragments.add(new ColorFragment());
        // Five entries so each tab index, including the middle one, has a page; the repeated
        // ColorFragment sits at slot 2, while slot 3 belongs to the fourth tab.
        fragments.add(new ColorFragment());
        fragments.add(new MeFragment());
        FragmentAdapter adapter = new FragmentAdapter(this, fragments);
        binding.mainVp.setAdapter(adapter);

        binding.mainVp.setUserInputEnabled(false);//禁止滑动
        // A limit equal to the page count keeps every fragment created and retained, so switching
        // tabs does not rebuild them; the list must be filled first, since a limit of zero is
        // rejected by ViewPager2.
        binding.mainVp.setOffscreenPageLimit(fragments.size());
        binding.mainVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // With swiping blocked, pages change only from code, and this keeps the tab bar's
                // selection matching the page shown.
                navigationController.setSelect(position);
            }
        });
    }

    private void login() {
        MyHttpRetrofit.userLogin(new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                SharedPrefUtil.saveLoginInfo(loginBean);
            }

            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                ToastUtil.showToast(throwable.getMessage());
            }

            @Override
            public void onComplete(boolean isSuccess) {

            }
        });
    }

    /**
     * Builds one tab with its unselected and selected icons and the grey and blue text colours
     * shared by every tab.
     */
    private SpecialTab newItem(int drawable, int checkedDrawable, String text) {
        SpecialTab mainTab = new SpecialTab(this);
        mainTab.initialize(drawable, checkedDrawable, text);
        mainTab.setTextDefaultColor(Color.parseColor("#999999"));
        mainTab.setTextCheckedColor(Color.parseColor("#485EF8"));
        return mainTab;
    }
}
