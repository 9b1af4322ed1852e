/*
 * Checks the course tab. Clicking the second bottom-bar item must move the main pager to page 1,
 * where CourseFragment shows four labelled tabs. The expected content of each tab is built from
 * the configuration's video groups: tab 0 joins the lists of the first three groups in order, and
 * tabs 1 to 3 each show one of those groups. Each tab is selected; its page must become current,
 * its list must match in size and titles, the first row must show the first title, and the tab's
 * indicator must be visible.
 */
package com.cc.csphhb.ui.fragment;

import static com.cc.csphhb.AppTestSupport.settle;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cc.csphhb.AppTestSupport;
import com.cc.csphhb.R;
import com.cc.csphhb.adapter.HomeVideoListAdapter;
import com.cc.csphhb.ui.activity.home.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.mode.BaseSetInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Course tab, reached from the bottom bar after the splash loaded the configuration. */
@RunWith(RobolectricTestRunner.class)
public class CourseFragmentTest {

    @Test
    public void fourTabsShowAllGroupsThenEachGroup() {
        MainActivity main = AppTestSupport.openMain();
        ((ViewGroup) main.findViewById(R.id.pnv)).getChildAt(1).performClick();
        settle();
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.main_vp)).getCurrentItem());

        View course = AppTestSupport.tabView(main, CourseFragment.class);
        TabLayout tabs = course.findViewById(R.id.tabLayout_conversion);
        ViewPager2 pager = course.findViewById(R.id.viewPager_conversion);
        List<BaseSetInfo.InfoDTOS.VideoInfoDTO> groups = BaseConstants.getBaseSetInfo().getInfo().getVideoInfo();
        // expected[0] starts empty and collects the first three groups in order, so its titles
        // follow group order. expected[1] to expected[3] are those groups' own lists.
        List<List<BaseSetInfo.InfoDTOS.VideoInfoDTO.ListDTO>> expected = new ArrayList<>();
        expected.add(new ArrayList<>());
        for (BaseSetInfo.InfoDTOS.VideoInfoDTO group : groups.subList(0, 3)) {
            expected.get(0).addAll(group.getList());
            expected.add(group.getList());
        }
        String[] labels = {"课程", "入门", "进价", "高级"};
        assertEquals(labels.length, tabs.getTabCount());
        // Tap the later tabs first, then come back to the first.
        for (int i : new int[]{1, 2, 3, 0}) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            assertEquals(labels[i], ((TextView) tab.getCustomView().findViewById(R.id.item_tv)).getText().toString());
            tab.view.performClick();
            settle();
            assertEquals(i, pager.getCurrentItem());
            // The first child of a ViewPager2 is its internal RecyclerView. The holder at adapter
            // position i is the page for tab i, and the video list is taken from inside that page.
            RecyclerView page = (RecyclerView) ((RecyclerView) pager.getChildAt(0))
                    .findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.video_list_view);
            List<BaseSetInfo.InfoDTOS.VideoInfoDTO.ListDTO> shown = expected.get(i);
            assertEquals(shown.size(), page.getAdapter().getItemCount());
            assertEquals(titles(shown), titles(((HomeVideoListAdapter) page.getAdapter()).getData()));
            RecyclerView.ViewHolder first = page.findViewHolderForAdapterPosition(0);
            assertEquals(shown.get(0).getTitle(),
                    ((TextView) first.itemView.findViewById(R.id.tv_name)).getText().toString());
            assertEquals(View.VISIBLE, tab.getCustomView().findViewById(R.id.viewIndicator).getVisibility());
        }
        // The combined tab must hold 24 videos, which pins the size of the configuration the
        // server supplied.
        assertEquals(24, expected.get(0).size());
    }

    /**
     * Only titles are compared, so other fields and list identity do not affect the assertions.
     */
    private static List<String> titles(List<BaseSetInfo.InfoDTOS.VideoInfoDTO.ListDTO> videos) {
        List<String> titles = new ArrayList<>();
        for (BaseSetInfo.InfoDTOS.VideoInfoDTO.ListDTO video : videos) {
            titles.add(video.getTitle());
        }
        return titles;
    }
}
