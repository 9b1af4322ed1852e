/*
 * Checks the main screen under Robolectric: the bottom bar and pager, the silent guest login
 * stored in preferences, the centre draw button's storage permission prompt, and the double back
 * press that exits. openMain from AppTestSupport brings each test to the main screen, and
 * waitUntil polls for work that finishes in the background.
 */
package com.cc.csphhb.ui.activity.home;

import static com.cc.csphhb.AppTestSupport.allFilesAccess;
import static com.cc.csphhb.AppTestSupport.findText;
import static com.cc.csphhb.AppTestSupport.follow;
import static com.cc.csphhb.AppTestSupport.openMain;
import static com.cc.csphhb.AppTestSupport.resetHttp;
import static com.cc.csphhb.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.cc.csphhb.R;
import com.cc.csphhb.ui.activity.function.DrawActivity;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The main screen: bottom bar, silent login, centre draw button, back to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomBarSwitchesPagesAndSilentLoginStoresTheGuest() throws Exception {
        // A device of its own (fresh preferences give a new deviceId), so the server answers a guest.
        resetHttp();
        MainActivity main = openMain();
        ViewGroup bar = main.findViewById(R.id.pnv);
        ViewPager2 pager = main.findViewById(R.id.main_vp);
        // The bar's children map one to one onto pager pages, except child 2.
        int[] tabs = {1, 3, 4, 0};
        for (int tab : tabs) {
            bar.getChildAt(tab).performClick();
            assertEquals(tab, pager.getCurrentItem());
        }
        bar.getChildAt(1).performClick();
        // Child 2 is the centre draw slot, which leaves the pager on the page it was on.
        bar.getChildAt(2).performClick();
        assertEquals(1, pager.getCurrentItem());

        // The login runs in the background, so the test polls until an alias is stored.
        waitUntil("login info", () -> SharedPrefUtil.getLoginInfo().getUserAlia() != null);
        LoginBean login = SharedPrefUtil.getLoginInfo();
        // The stored login is a guest, not logged in but with a non-empty alias.
        assertFalse(login.isLogin());
        assertFalse(login.getUserAlia().isEmpty());
    }

    @Test
    public void drawButtonAsksForStorageThenOpensDrawing() {
        MainActivity main = openMain();
        // Without all-files access, the draw button asks for storage access before opening the
        // drawing screen.
        allFilesAccess(false);
        View draw = main.findViewById(R.id.iv_draw);
        draw.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(com.ralvidex.basemodule.R.id.base_exit_tv_message);
        assertTrue(message.getText().toString().contains("手机储存"));
        // Declining the prompt closes the dialog and shows a toast instead of opening the drawing
        // screen.
        findText(dialog.getWindow().getDecorView(), "稍后询问").performClick();
        assertFalse(dialog.isShowing());
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());

        allFilesAccess(true);
        // The button ignores a second tap within 500 ms: tap until one counts.
        waitUntil("DrawActivity", () -> {
            draw.performClick();
            // peekNextStartedActivity leaves the intent in place so that follow can still consume
            // it.
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        assertNotNull(follow(main, DrawActivity.class));
    }

    @Test
    public void backTwiceWithinASecondLeavesTheApp() {
        MainActivity main = openMain();
        // The first back only shows the press-again toast. The second, within a second, finishes
        // the screen and kills the process.
        main.onBackPressed();
        assertEquals(main.getString(com.ralvidex.basemodule.R.string.base_message_14),
                ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
