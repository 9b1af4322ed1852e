/*
 * Exercises the Me tab of MainActivity: the logged-out header, the login flow that stores a user,
 * and the rows that open other screens. Each test starts from reset HTTP state and freshly loaded
 * configuration, builds MainActivity and taps the fifth bottom-bar item. The login test pauses the
 * main screen while LoginActivity runs and resumes it afterwards, so the header refresh on resume
 * is what shows the new user. A second MainActivity then reads the same stored login. The row test
 * starts every screen from the same main activity and checks the text each one shows.
 */
package com.cc.csphhb.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cc.csphhb.AppTestSupport;
import com.cc.csphhb.R;
import com.cc.csphhb.ui.activity.function.MyWorkActivity;
import com.cc.csphhb.ui.activity.home.AboutActivity;
import com.cc.csphhb.ui.activity.home.LoginActivity;
import com.cc.csphhb.ui.activity.home.MainActivity;
import com.cc.csphhb.ui.activity.home.YhxyFanKuiDetailActivity;
import com.cc.csphhb.ui.activity.home.YhxyWebShowActivity;
import com.ralvidex.ad.csj.CsjStyleSetActivity;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The Me tab against the stub server: login header, WeChat login, and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    /**
     * Each test is a fresh install (fresh preferences), so it gets a device id of its own: the
     * cached Retrofit client, which holds the last test's device id, is dropped. Then the
     * configuration is loaded as SplashActivity does.
     */
    @Before
    public void freshDeviceAndConfig() throws Exception {
        // The reset comes first, so the configuration request below already goes through a rebuilt
        // client.
        AppTestSupport.resetHttp();
        AppTestSupport.loadConfig();
    }

    /** Taps 我的 in the bottom bar. */
    private static void openMeTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.pnv)).getChildAt(4).performClick();
        // Runs pending main-thread work so the fragment's views exist and are filled before they
        // are looked up.
        AppTestSupport.settle();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutShowsPromptAndDefaultAvatarAndOpensLogin() {
        // Nothing is stored in fresh preferences, so the header must show the logged-out state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openMeTab(main);
        assertEquals("登录/注册", text(main, R.id.tv_login));
        assertEquals(View.GONE, main.findViewById(R.id.tv_user_id).getVisibility());
        // the default avatar head_icon (layout, then Glide's circle crop of it)
        assertNotNull(((ImageView) main.findViewById(R.id.iv_login)).getDrawable());

        main.findViewById(R.id.ll_login).performClick();
        // Only that LoginActivity starts is checked here.
        AppTestSupport.follow(main, LoginActivity.class);
    }

    @Test
    public void loginNeedsAgreementThenSignsInAndMeShowsUserAfterRestart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        openMeTab(main);
        main.findViewById(R.id.ll_login).performClick();
        // The main screen is paused as a real launch would pause it, so the resume below runs its
        // refresh path.
        controller.pause();
        LoginActivity login = AppTestSupport.follow(main, LoginActivity.class);

        // The first tap is made without the agreement box checked: it must produce only a toast,
        // no login, and the screen must stay open.
        login.findViewById(R.id.tvBtnLogin).performClick();
        AppTestSupport.settle();
        assertEquals("请先勾选同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(SharedPrefUtil.getLoginInfo().isLogin());

        login.findViewById(R.id.cbAgree).performClick();
        login.findViewById(R.id.tvBtnLogin).performClick();
        // The login request is asynchronous, and the screen finishing marks its completion.
        AppTestSupport.waitUntil("login to finish", login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // the server signed in the WeChat stand-in's identity
        String openid = RuntimeEnvironment.getApplication()
                .getSharedPreferences("wx_stub", Context.MODE_PRIVATE).getString("openid", "");
        LoginBean user = SharedPrefUtil.getLoginInfo();
        assertTrue(user.isLogin());
        assertEquals("微信用户" + openid.substring(openid.length() - 4), user.getUserName());
        // The alias comes from the server, so only its presence is checked.
        assertFalse(user.getUserAlia().isEmpty());

        // Resuming the paused main screen refreshes the header from the stored login.
        controller.resume();
        AppTestSupport.settle();
        assertEquals(user.getUserName(), text(main, R.id.tv_login));
        assertEquals("ID：" + user.getUserAlia(), text(main, R.id.tv_user_id));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_user_id).getVisibility());

        // restart: a new main screen reads the stored login
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        openMeTab(again);
        assertEquals(user.getUserName(), text(again, R.id.tv_login));
        assertEquals("ID：" + user.getUserAlia(), text(again, R.id.tv_user_id));
    }

    @Test
    public void rowsOpenTheirScreensWithTheRightPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openMeTab(main);

        main.findViewById(R.id.anim_feedback).performClick();
        YhxyFanKuiDetailActivity feedback = AppTestSupport.follow(main, YhxyFanKuiDetailActivity.class);
        // Both contact texts are fixed values of the data the server supplied.
        assertEquals("ertong_huahua_kf", ((TextView) feedback.findViewById(R.id.txt_kefu)).getText().toString());
        assertEquals("400-000-0000", ((TextView) feedback.findViewById(R.id.txt_kefu_tell)).getText().toString());

        main.findViewById(R.id.about_layout).performClick();
        AboutActivity about = AppTestSupport.follow(main, AboutActivity.class);
        assertEquals("版本号：v1.0.0", ((TextView) about.findViewById(R.id.tvVersionName)).getText().toString());

        main.findViewById(R.id.user_agreement).performClick();
        // Both legal rows open YhxyWebShowActivity, so only the title and the fetched text tell
        // the pages apart.
        assertPage(AppTestSupport.follow(main, YhxyWebShowActivity.class), "用户协议");
        main.findViewById(R.id.privacy_policy).performClick();
        assertPage(AppTestSupport.follow(main, YhxyWebShowActivity.class), "隐私政策");

        main.findViewById(R.id.adv_layout).performClick();
        // For these two rows, only the screen that starts is checked.
        AppTestSupport.follow(main, CsjStyleSetActivity.class);
        main.findViewById(R.id.user_collect).performClick();
        AppTestSupport.follow(main, MyWorkActivity.class);
    }

    /** The page screen has the title and, once loaded, the stub server's page text. */
    private static void assertPage(YhxyWebShowActivity page, String title) {
        assertEquals(title, page.getTitle().toString());
        TextView textView = page.findViewById(R.id.textView);
        // The page text is fetched asynchronously, so the test polls until it contains the title
        // followed by the server's marker suffix.
        AppTestSupport.waitUntil(title + " page", () -> textView.getText().toString().contains(title + "（替身）"));
        assertTrue(textView.getText().toString().contains("local stub server"));
    }
}
