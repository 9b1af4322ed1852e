/*
 * Opens the course video screen the way a user does, by tapping the first video of the home grid,
 * and checks it under Robolectric. The private openVideo helper takes the intent that tap started
 * and builds the screen from it. The first test switches videos through the list of other videos
 * and checks the title, the player URL and the list. The second checks that pressing back followed
 * by destroy releases the shared Jzvd player and clears the keep-screen-on flag. Both tests depend
 * on the static Jzvd.CURRENT_JZVD, which points at whichever player is active.
 */
package com.cc.csphhb.ui.activity.function;

import static com.cc.csphhb.AppTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cc.csphhb.AppTestSupport;
import com.cc.csphhb.R;
import com.cc.csphhb.adapter.VideoSelectedListAdapter;
import com.cc.csphhb.ui.activity.home.MainActivity;
import com.cc.csphhb.ui.fragment.HomeFragment;
import com.ralvidex.basemodule.mode.BaseSetInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/** The video screen, opened from the first video of the home grid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CourseVideoDetailsActivityTest {

    @Test
    public void tappingAnotherVideoSwitchesThePlayerAndTitleAndListsSixOthers() {
        CourseVideoDetailsActivity video = openVideo().get();
        // The "others" list is the adapter of every video except the one now playing, so it holds
        // six entries after each switch.
        RecyclerView others = video.findViewById(R.id.selected_view);
        VideoSelectedListAdapter adapter = (VideoSelectedListAdapter) others.getAdapter();
        // Taps alternate between positions 0 and 1. After each switch the list is rebuilt without
        // the new video, so the two positions keep offering videos that are not playing.
        for (int tap = 0; tap < 6; tap++) {
            // The item is read before the click because the click rebuilds the adapter data. Read
            // afterwards, the same position would hold a different video.
            BaseSetInfo.InfoDTOS.VideoInfoDTO.ListDTO other = adapter.getItem(tap % 2);
            others.findViewHolderForAdapterPosition(tap % 2).itemView.findViewById(R.id.video_data_layout).performClick();
            // Lets the posted click work and the layout pass run before the views are checked.
            settle();

            assertEquals(other.getTitle(), ((TextView) video.findViewById(R.id.tv_name)).getText().toString());
            JzvdStd player = video.findViewById(R.id.jz_video);
            assertEquals(other.getVideoUrl(), player.jzDataSource.getCurrentUrl());
            // After a switch the player in this layout must be the one Jzvd treats as current, not
            // a leftover instance.
            assertSame(player, Jzvd.CURRENT_JZVD);
            assertEquals(6, adapter.getItemCount());
            // The video now playing must not appear in its own list of others.
            for (BaseSetInfo.InfoDTOS.VideoInfoDTO.ListDTO listed : adapter.getData()) {
                assertNotEquals(other.getTitle(), listed.getTitle());
            }
        }
    }

    @Test
    public void backReleasesThePlayer() {
        ActivityController<CourseVideoDetailsActivity> controller = openVideo();
        CourseVideoDetailsActivity video = controller.get();
        JzvdStd player = video.findViewById(R.id.jz_video);
        assertSame(player, Jzvd.CURRENT_JZVD);
        // Opening the screen starts preparing the video at once and keeps the screen on while it
        // plays.
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        assertTrue(keepsScreenOn(video));

        video.onBackPressed();
        assertTrue(video.isFinishing());
        // Back only marks the activity as finishing. Robolectric does not run the rest of the
        // lifecycle by itself, so pause, stop and destroy are driven here to reach the release
        // code.
        controller.pause().stop().destroy();

        assertNull(Jzvd.CURRENT_JZVD);
        assertEquals(Jzvd.STATE_NORMAL, player.state);
        assertFalse(keepsScreenOn(video));
    }

    private static boolean keepsScreenOn(CourseVideoDetailsActivity video) {
        // FLAG_KEEP_SCREEN_ON is one bit in the window flags, so the mask test is independent of
        // any other flags that are set.
        return (video.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    /** Splash (agreement accepted before) -> main screen -> tap on the first video of the home grid. */
    private static ActivityController<CourseVideoDetailsActivity> openVideo() {
        MainActivity main = AppTestSupport.openMain();
        View home = AppTestSupport.tabView(main, HomeFragment.class);
        ((RecyclerView) home.findViewById(R.id.bottom_video_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity consumes the recorded intent, so each call of openVideo reads the
        // intent from its own tap.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseVideoDetailsActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CourseVideoDetailsActivity> controller =
                Robolectric.buildActivity(CourseVideoDetailsActivity.class, intent).setup();
        settle();
        return controller;
    }
}
