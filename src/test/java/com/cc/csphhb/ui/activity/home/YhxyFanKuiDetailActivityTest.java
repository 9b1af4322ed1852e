/*
 * Drives the feedback screen through both outcomes in one test. A submit with an empty message
 * only shows a toast and leaves the screen open. A submit with message and contact text is then
 * sent, after which the screen finishes itself and shows a thanks toast.
 */
package com.cc.csphhb.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.cc.csphhb.AppTestSupport;
import com.cc.csphhb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback against the stub server (api/feedback/submit). */
@RunWith(RobolectricTestRunner.class)
public class YhxyFanKuiDetailActivityTest {

    @Test
    public void emptyMessageIsRefusedAndAMessageIsSubmitted() {
        YhxyFanKuiDetailActivity page = Robolectric.buildActivity(YhxyFanKuiDetailActivity.class).setup().get();
        page.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        ((EditText) page.findViewById(R.id.etMessage)).setText("填色的颜色再多一些");
        ((EditText) page.findViewById(R.id.etCall)).setText("13800000000");
        page.findViewById(R.id.btnSubmit).performClick();
        // The submit completes asynchronously, so the test polls until the activity finishes
        // instead of asserting at once. The thanks toast is read only after that, because it is
        // the latest toast only once the answer has arrived.
        AppTestSupport.waitUntil("the feedback to be sent", page::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
