/*
 * Checks the start screen under Robolectric: the agreement dialog on first run, the configuration
 * fetched from the stub server and kept in preferences, and the retry dialog when that fetch
 * fails. The preference key "flag" records agreement, and once it is set the dialog is skipped.
 * waitUntil polls for the background fetch before following into the main screen.
 */
package com.cc.csphhb.ui.activity.home;

import static com.cc.csphhb.AppTestSupport.findText;
import static com.cc.csphhb.AppTestSupport.follow;
import static com.cc.csphhb.AppTestSupport.resetHttp;
import static com.cc.csphhb.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;

import com.cc.csphhb.R;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Start: agreement dialog, configuration from the stub server, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunCancelClosesTheSplash() {
        // On first run the agreement dialog shows straight away. Declining it closes the splash
        // and leaves the flag unset.
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        findText(dialog.getWindow().getDecorView(), "不同意").performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertFalse(SharedPrefUtil.getBoolean("flag"));
    }

    @Test
    public void agreeFetchesConfigAndOpensMainThenSecondStartSkipsDialog() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Agreeing stores the flag at once, before the configuration request completes.
        findText(dialog.getWindow().getDecorView(), "同意").performClick();
        assertTrue(SharedPrefUtil.getBoolean("flag"));
        waitUntil("MainActivity", () -> splash.isFinishing());
        // The phone of stubs/server/config.json (not its WeChat id), saved for the next start.
        assertEquals("400-000-0000", BaseConstants.getKfTell());
        assertEquals("400-000-0000", BaseConstants.getBaseSetInfo().getInfo().getInfo().getPhone());
        // The whole configuration is stored as a string under baseSetInfo.
        assertTrue(SharedPrefUtil.getString("baseSetInfo").contains("400-000-0000"));
        MainActivity main = follow(splash, MainActivity.class);
        assertEquals(5, ((ViewGroup) main.findViewById(R.id.pnv)).getChildCount());

        // Clearing the recorded dialogs means a null latest dialog below proves the second start
        // showed none.
        ShadowDialog.reset();
        SplashActivity again = Robolectric.setupActivity(SplashActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        waitUntil("MainActivity", () -> again.isFinishing());
        follow(again, MainActivity.class);
    }

    @Test
    public void serverDownShowsRetryDialogAndRetryGoesOn() throws Exception {
        // The agreement is treated as already given, so only the configuration request can raise a
        // dialog.
        SharedPrefUtil.saveBoolean("flag", true);
        String url = System.getProperty("app.manage.url");
        // The request is pointed at port 1 on loopback so it fails, and resetHttp is called after
        // each change of the property.
        System.setProperty("app.manage.url", "http://127.0.0.1:1/appManage/");
        resetHttp();
        SplashActivity splash;
        try {
            splash = Robolectric.setupActivity(SplashActivity.class);
            waitUntil("failure dialog", () -> ShadowDialog.getLatestDialog() != null);
        } finally {
            System.setProperty("app.manage.url", url);
            resetHttp();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "查询更新信息失败，请确保网络通畅后重试！"));
        // After the failure the splash stays open and waits on the dialog.
        assertFalse(splash.isFinishing());
        findText(dialog.getWindow().getDecorView(), "重试").performClick();
        assertFalse(dialog.isShowing());
        // Retry sends the request again to the restored address, and the splash then moves on to
        // the main screen.
        waitUntil("MainActivity", splash::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
