/*
 * Lists course videos in a two-column staggered grid. The "Course" argument picks which groups of
 * the shared base settings' video info are shown, and the merged list is passed to
 * HomeVideoListAdapter once, after the switch.
 */
package com.cc.csphhb.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cc.csphhb.adapter.HomeVideoListAdapter;
import com.cc.csphhb.databinding.FragmentCourseAttachmentBinding;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.BaseViewBindingFragment;
import com.ralvidex.basemodule.mode.BaseSetInfo;

import java.util.ArrayList;
import java.util.List;

public class CourseFragmentAttachment extends BaseViewBindingFragment<FragmentCourseAttachmentBinding> {

    private HomeVideoListAdapter homeVideoListAdapter;
    private int CourseId = 0;

    private List<BaseSetInfo.InfoDTOS.VideoInfoDTO.ListDTO> list = new ArrayList<>();

    @Override
    public void init(View view) {
        // Requires the tab index as a decimal string; a missing or non-numeric argument throws.
        CourseId = Integer.parseInt(getArguments().getString("Course").trim());


        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        binding.videoListView.setLayoutManager(layoutManager);
        homeVideoListAdapter = new HomeVideoListAdapter(mActivity);

        binding.videoListView.setAdapter(homeVideoListAdapter);


        switch (CourseId) {

            // Tab 0 concatenates groups 0, 1 and 2 in order; for example, groups of 4, 5 and 6
            // videos give 15 entries. It needs at least three groups, or get(i) throws.
            case 0:
                for (int i = 0; i < 3; i++) {
                    for (int j = 0; j < BaseConstants.getBaseSetInfo().getInfo().getVideoInfo().get(i).getList().size(); j++) {
                        list.add(BaseConstants.getBaseSetInfo().getInfo().getVideoInfo().get(i).getList().get(j));
                    }
                }
                break;
            // Tabs 1 to 3 each show the single group at their index minus one.
            case 1:
                list.addAll(BaseConstants.getBaseSetInfo().getInfo().getVideoInfo().get(0).getList());
                break;

            case 2:

                list.addAll(BaseConstants.getBaseSetInfo().getInfo().getVideoInfo().get(1).getList());
                break;

            case 3:
                list.addAll(BaseConstants.getBaseSetInfo().getInfo().getVideoInfo().get(2).getList());
                break;

        }

        // Any other id leaves the list empty, so the grid stays blank.
        homeVideoListAdapter.setList(list);

    }


}
