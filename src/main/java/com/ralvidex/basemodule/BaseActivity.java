/*
 * Base activity that fixes the startup order for subclasses and adds shared loading-dialog, ad and
 * back-key behaviour. onCreate styles the status bar, registers the activity with BaseApplication,
 * sets the layout from getContentView or getContentBindingView, then calls init, initView and
 * initData in that order before placing a banner in the box from getBannerAdBox. onResume shows an
 * interstitial on each screen whose class name lacks "Splash", and onBackPressed closes the
 * loading dialog, defers to the system, or runs the exit flow chosen by setBackToExit. onDestroy
 * closes the dialog and unregisters the activity.
 */
package com.ralvidex.basemodule;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralvidex.ad.AdHelp;
import com.ralvidex.basemodule.request.IBase;
import com.ralvidex.basemodule.utils.GrayWindowUtil;
import com.ralvidex.basemodule.utils.LogUtils;
import com.ralvidex.basemodule.utils.ToastUtil;
import com.ralvidex.basemodule.widget.ExitDialog;
import com.ralvidex.basemodule.widget.LoadingDialog;

/**
 * 描  述：  Activity 基类
 */

public abstract class BaseActivity extends AppCompatActivity implements IBase {

    static {
        // Runs once when the class loads, so vector drawables can be loaded from resources through
        // the compat library in every subclass.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static final int EXIT_TYPE_DIALOG = 1;
    public static final int EXIT_TYPE_DOUBLE_CLICK = 2;

    /**
     * Read only when backToExit is true; defaults to the double-press mode.
     */
    private int exitType = EXIT_TYPE_DOUBLE_CLICK;

    protected Context mContext;
    protected BaseActivity mActivity;

    /**
     * Created lazily by showLoadView and set back to null on dismiss, so a later show builds a new
     * dialog.
     */
    protected LoadingDialog loadView;

    public LoadingDialog getLoadView() {
        return loadView;
    }

    //是否按返回键退出应用
    private boolean backToExit = false;
    //上次点击时间
    private long lastTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // colorAccent is passed as a resource id and resolved to a colour inside
        // setStatusBarColor; light status icons are chosen for it.
        setStatusBarColor(R.color.colorAccent);
        setStatusBarTextColor(false);
        // Read before super.onCreate, so the subclass implementation runs before the activity is
        // fully created.
        int contentView = getContentView();
        super.onCreate(savedInstanceState);
        GrayWindowUtil.setGrayWindow(getWindow());
        // Registers the activity for BaseApplication.exitClient; activityDestroy in onDestroy
        // undoes it.
        BaseApplication.activityCreate(this);
        // A positive layout id wins; otherwise a binding view is used if one is returned, and with
        // neither no content view is set.
        if (contentView > 0) {
            setContentView(contentView);
        } else {
            View contentBindingView = getContentBindingView();
            if (contentBindingView != null) {
                setContentView(contentBindingView);
            }
        }
        // Assigned only after the content view is set, so they are still null inside
        // getContentView or getContentBindingView.
        mContext = this;
        mActivity = this;
        init();
        initView();
        initData();
        LinearLayoutCompat bannerAdBox = getBannerAdBox();
        if (bannerAdBox != null) {
            // backToExit can only be true here if setBackToExit was called from init, initView or
            // initData, which selects the main-screen banner instead of the normal one.
            if (backToExit) {
                AdHelp.showMainBanner(mActivity, bannerAdBox);
            } else {
                AdHelp.showBanner(mActivity, bannerAdBox);
            }
        }
    }

    public void showLoadView() {
        // Shows the dialog with the default loading message from resources.
        showLoadView(getString(R.string.base_message_13));
    }

    public void showLoadView(String message) {
        // Reuses an existing dialog, so repeated calls go to the same dialog instead of creating
        // another.
        if (loadView == null) {
            loadView = new LoadingDialog(this);
        }
        loadView.showLoadView(message);
    }

    public void hideLoadView() {
        dismissLoadView();
    }

    public void dismissLoadView() {
        if (loadView != null) {
            loadView.dismiss();
            // Cleared so the next showLoadView creates a new dialog and onBackPressed sees no open
            // dialog.
            loadView = null;
        }
    }

    @Override
    public void logout() {

    }

    public void setFullWindows(boolean noTitlebar, boolean fullscreen) {
        if (noTitlebar) {
            // Window features must be requested before the content view is set, so this only takes
            // effect when called before that point.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
        }
        if (fullscreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void setTransparentStatusBar(Activity activity) {
        // API 19 and up only; makes both system bars translucent, a flag that setStatusBarColor in
        // this class clears again for the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            //设置透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置透明导航栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * 设置状态栏颜色 android:5.0 及以上
     */
    public void setStatusBarColor(int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(colorId));
        }
    }

    /**
     * 设置状态栏字体颜色
     */
    public void setStatusBarTextColor(boolean darkText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            View decorView = getWindow().getDecorView();
            if (darkText) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.showLog("当前Class --> " + getClass().getName());
        // Any class whose name contains "Splash" gets no interstitial; backToExit is passed to
        // AdHelp.showCp, and an exception from it is caught and printed so resuming continues.
        if (!getClass().getName().contains("Splash")) {
            try {
                AdHelp.showCp(this, backToExit, () -> LogUtils.showLog("取消插屏"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Call it from init, initView or initData so the banner choice in onCreate sees it; nothing in
     * this class sets backToExit back to false.
     */
    public void setBackToExit(int exitType) {
        backToExit = true;
        this.exitType = exitType;
    }

    @Override
    public void onBackPressed() {
        // A visible loading dialog absorbs the back press, closing the dialog without leaving the
        // screen.
        if (loadView != null && loadView.isShowing()) {
            hideLoadView();
            return;
        }
        if (backToExit) {
            if (exitType == EXIT_TYPE_DIALOG) {  //显示退出Dialog
                ExitDialog dialog = new ExitDialog(this);
                dialog.setExitDialogListener(() -> {
                    dialog.dismiss();
                    // The exit ad runs first and exitClient is handed over as its callback.
                    AdHelp.showExitAd(this, BaseApplication::exitClient);
                });
                dialog.show();
            } else {  //双击退出
                long currentTimeMillis = System.currentTimeMillis();
                // A second press within 1000 ms exits: presses at t and t+800 ms run the exit ad,
                // while a press at t+1500 ms only restarts the window and shows the hint again.
                if (currentTimeMillis - lastTime < 1000) {
                    AdHelp.showExitAd(this, BaseApplication::exitClient);
                } else {
                    lastTime = currentTimeMillis;
                    ToastUtil.showToast(getString(R.string.base_message_14));
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog so it does not outlive the window, then removes the activity from the
        // exit list.
        dismissLoadView();
        BaseApplication.activityDestroy(this);
    }

    //第一步
    public abstract void init();

    //第二步
    protected abstract void initView();

    //第三步
    protected abstract void initData();

    //返回布局id，大于0时由onCreate设置为ContentView
    public abstract int getContentView();

    //返回Banner广告容器，返回null则不显示Banner
    public abstract LinearLayoutCompat getBannerAdBox();

    //返回binding布局，仅在getContentView()返回值不大于0时使用
    public View getContentBindingView() {
        // Default for subclasses that only supply a layout id.
        return null;
    }

}
