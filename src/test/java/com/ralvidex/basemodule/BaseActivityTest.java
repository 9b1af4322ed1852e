/*
 * Uses AboutActivity as a sample screen for the base activity's loading dialog. showLoadView must
 * show the dialog with its default message. The first back press must dismiss only the dialog, and
 * a second back press must finish the activity.
 */
package com.ralvidex.basemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cc.csphhb.ui.activity.home.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The loading dialog of every screen. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void loadingDialogShowsItsMessageAndBackClosesOnlyTheDialog() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        about.showLoadView();
        assertTrue(about.getLoadView().isShowing());
        TextView message = about.getLoadView().findViewById(R.id.base_loading_tv_message);
        assertEquals(about.getString(R.string.base_message_13), message.getText().toString());

        about.onBackPressed();
        // After back, getLoadView may be null or may return a dismissed dialog; both count as
        // closed.
        assertFalse(about.getLoadView() != null && about.getLoadView().isShowing());
        assertFalse(about.isFinishing());
        about.onBackPressed();
        assertTrue(about.isFinishing());
    }
}
