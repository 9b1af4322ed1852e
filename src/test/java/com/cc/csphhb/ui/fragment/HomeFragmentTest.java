/*
 * Tests the home tab of MainActivity after openMain: the banner, the daily list, the bottom grid
 * and the video screen opened from them. Expected titles and addresses are read from
 * BaseConstants' configuration, so each view is compared against the data it was built from. Two
 * fixed titles pin which data the server supplied. Image loads are asynchronous and are awaited
 * with waitUntil, while banner timing is driven by idling the main looper. checkVideoScreen holds
 * the assertions shared by both ways of opening a video.
 */
package com.cc.csphhb.ui.fragment;

import static com.cc.csphhb.AppTestSupport.follow;
import static com.cc.csphhb.AppTestSupport.openMain;
import static com.cc.csphhb.AppTestSupport.settle;
import static com.cc.csphhb.AppTestSupport.tabView;
import static com.cc.csphhb.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cc.csphhb.R;
import com.cc.csphhb.ui.activity.function.CourseVideoDetailsActivity;
import com.cc.csphhb.ui.activity.home.MainActivity;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.mode.BaseSetInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/** Home tab after the splash loaded the configuration from the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeFragmentTest {

    @Test
    public void bannerShowsThreePagesAndAutoPlays() {
        View home = tabView(openMain(), HomeFragment.class);
        // The banner widget's first child is its ViewPager, and paging state is read from it
        // directly.
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.xBanner_home)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        // These are the expected current pages before each 8-second idle: 0, 1 and 2, then 0
        // again. The banner must therefore advance on its own and wrap after the third page.
        for (int expected : new int[]{0, 1, 2, 0}) {
            assertEquals(expected, pager.getCurrentItem());
            settle();
            for (int i = 0; i < pager.getChildCount(); i++) {
                // Every page the pager currently holds as a child must have its picture set, not
                // only the current page.
                assertNotNull("banner picture", ((ImageView) pager.getChildAt(i)).getDrawable());
            }
            // Moving the paused main looper 8000 ms ahead fires the banner's auto-play timer. The
            // next check expects exactly one step forward.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8000));
        }
    }

    @Test
    public void dailyListAndGridShowTheConfiguredVideos() {
        View home = tabView(openMain(), HomeFragment.class);
        BaseSetInfo.InfoDTOS info = BaseConstants.getBaseSetInfo().getInfo();
        List<BaseSetInfo.InfoDTOS.MainVideoDTO.ListDTO> daily = info.getMainVideo().getList();
        List<BaseSetInfo.InfoDTOS.VideoInfoDTO.ListDTO> grid = info.getVideoInfo().get(0).getList();
        assertEquals("每日一画 1: 小兔子", daily.get(0).getTitle());
        assertEquals("入门 1: 小猫", grid.get(0).getTitle());

        RecyclerView dailyView = home.findViewById(R.id.daily_view);
        // Only rows laid out as children are checked, each against the item at its adapter
        // position, since the adapter may hold more items than are on screen.
        assertEquals(daily.size(), dailyView.getAdapter().getItemCount());
        for (int i = 0; i < dailyView.getChildCount(); i++) {
            View item = dailyView.getChildAt(i);
            assertEquals(daily.get(dailyView.getChildAdapterPosition(item)).getTitle(), title(item));
        }
        RecyclerView gridView = home.findViewById(R.id.bottom_video_view);
        assertEquals(grid.size(), gridView.getAdapter().getItemCount());
        // Unlike the daily list, every grid item must be laid out at once, so the child count must
        // equal the data size.
        assertEquals(grid.size(), gridView.getChildCount());
        for (int i = 0; i < grid.size(); i++) {
            assertEquals(grid.get(i).getTitle(),
                    title(gridView.findViewHolderForAdapterPosition(i).itemView));
        }
        ImageView cover = gridView.getChildAt(0).findViewById(R.id.iv_img);
        ImageView dailyCover = dailyView.getChildAt(0).findViewById(R.id.iv_img);
        // Only the first cover of each list is awaited, as proof that images load from the server.
        waitUntil("covers from the server", () -> cover.getDrawable() != null && dailyCover.getDrawable() != null);
    }

    @Test
    public void tappingAGridOrDailyItemOpensItsVideo() {
        MainActivity main = openMain();
        View home = tabView(main, HomeFragment.class);
        BaseSetInfo.InfoDTOS info = BaseConstants.getBaseSetInfo().getInfo();

        RecyclerView gridView = home.findViewById(R.id.bottom_video_view);
        // Grid position 2 must open item 2 of the first video group, the list the grid shows.
        // Likewise, daily position 1 below must open item 1 of the main video list.
        gridView.findViewHolderForAdapterPosition(2).itemView.performClick();
        BaseSetInfo.InfoDTOS.VideoInfoDTO.ListDTO gridItem = info.getVideoInfo().get(0).getList().get(2);
        checkVideoScreen(follow(main, CourseVideoDetailsActivity.class), gridItem.getTitle(), gridItem.getVideoUrl());

        RecyclerView dailyView = home.findViewById(R.id.daily_view);
        dailyView.findViewHolderForAdapterPosition(1).itemView.performClick();
        BaseSetInfo.InfoDTOS.MainVideoDTO.ListDTO dailyItem = info.getMainVideo().getList().get(1);
        checkVideoScreen(follow(main, CourseVideoDetailsActivity.class), dailyItem.getTitle(), dailyItem.getVideoUrl());
    }

    /** The video screen shows the title, plays the address and lists six other videos. */
    private static void checkVideoScreen(CourseVideoDetailsActivity video, String title, String url) {
        settle();
        assertEquals(title, ((TextView) video.findViewById(R.id.tv_name)).getText().toString());
        JzvdStd player = video.findViewById(R.id.jz_video);
        assertEquals(url, player.jzDataSource.getCurrentUrl());
        // Jzvd keeps the active player in a static field. Finding this screen's player there shows
        // it was the one set to play.
        assertSame(player, Jzvd.CURRENT_JZVD);
        RecyclerView others = video.findViewById(R.id.selected_view);
        assertEquals(6, others.getAdapter().getItemCount());
        // The adapter must list six videos, but only laid-out rows can be checked, and at least
        // three must be on screen.
        assertTrue(others.getChildCount() >= 3);
        for (int i = 0; i < others.getChildCount(); i++) {
            // No listed row may repeat the opened title, so the current video is left out of the
            // others.
            assertNotEquals(title, title(others.getChildAt(i)));
        }
    }

    private static String title(View item) {
        return ((TextView) item.findViewById(R.id.tv_name)).getText().toString();
    }
}
