/*
 * Checks that the personalised-ads switch toggles on a tap and that its state carries over to new
 * instances of CsjStyleSetActivity. assertState compares both the status text and the resource the
 * icon was created from with the expected state. The sequence runs on, off, then a reopen that
 * must still be off, on again, and a final reopen that must be on.
 */
package com.ralvidex.ad.csj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.ralvidex.ad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The personalised-ads switch (opened from Me's adv_layout, see MeFragmentTest). */
@RunWith(RobolectricTestRunner.class)
public class CsjStyleSetActivityTest {

    private static void assertState(CsjStyleSetActivity page, boolean on) {
        TextView state = page.findViewById(R.id.tv_ad_switch_state);
        ImageView icon = page.findViewById(R.id.switch_button);
        assertEquals(page.getString(on ? R.string.is_open : R.string.is_close), state.getText().toString());
        // shadowOf returns the resource id the drawable was created from, so the icon is
        // identified without comparing bitmaps.
        assertEquals(on ? R.drawable.kai : R.drawable.guan, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tapTogglesAndStateStaysAfterReopening() {
        CsjStyleSetActivity page = Robolectric.buildActivity(CsjStyleSetActivity.class).setup().get();
        assertState(page, true);
        page.findViewById(R.id.switch_button).performClick();
        assertState(page, false);
        page.finish();

        // a new page has its own tap guard, so its first tap counts at once
        CsjStyleSetActivity reopened = Robolectric.buildActivity(CsjStyleSetActivity.class).setup().get();
        assertState(reopened, false);
        reopened.findViewById(R.id.switch_button).performClick();
        assertState(reopened, true);
        reopened.finish();

        // A third instance must read the state the second instance set, which also leaves the
        // switch on as the test found it.
        assertState(Robolectric.buildActivity(CsjStyleSetActivity.class).setup().get(), true);
    }
}
