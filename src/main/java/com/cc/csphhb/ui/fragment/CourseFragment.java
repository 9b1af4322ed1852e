/*
 * Builds a four-tab course screen in which a TabLayout and a ViewPager2 follow each other through
 * a tab listener and a page callback. Each page is a CourseFragmentAttachment whose "Course"
 * argument is its tab index. init registers both listeners before initFragment, which installs the
 * pager adapter first and then adds tabs with a custom view. tabLayout switches a tab's text
 * color, boldness and indicator between the selected and unselected looks.
 */
package com.cc.csphhb.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.cc.csphhb.R;
import com.cc.csphhb.adapter.FragmentAdapter;
import com.cc.csphhb.databinding.FragmentCourseBinding;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeView;
import com.ralvidex.basemodule.BaseFragment;
import com.ralvidex.basemodule.BaseViewBindingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题：课程页面
 */
public class CourseFragment extends BaseViewBindingFragment<FragmentCourseBinding> {

    private FragmentAdapter tabFragmentAdapter;
    /**
     * Four labels give four pages and four tabs. The position of each label is the index the
     * matching page receives and uses to choose its video groups.
     */
    private String[] titles = new String[]{"课程", "入门", "进价", "高级"};


    private BaseFragment fragment = new CourseFragmentAttachment();


    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public void init(View view) {

        binding.tabLayoutConversion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabLayout(tab, true);
                // Keeps the pager on the page at the same index as the chosen tab.
                binding.viewPagerConversion.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabLayout(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.viewPagerConversion.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab. Reselecting an already selected tab lands in
                // the empty handler above, which ends the back-and-forth.
                binding.tabLayoutConversion.selectTab(binding.tabLayoutConversion.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        initFragment();
    }

    private void initFragment() {


        for (int i = 0; i < titles.length; i++) {

            fragment = new CourseFragmentAttachment();
            Bundle bundle = new Bundle();
            // CourseFragmentAttachment reads this exact key and parses the value as an int.
            bundle.putString("Course", String.valueOf(i));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        tabFragmentAdapter = new FragmentAdapter(mActivity, fragments);
        binding.viewPagerConversion.setAdapter(tabFragmentAdapter);
        // With four pages and a limit of 3, every other page is within three of the current one,
        // so all four stay alive.
        binding.viewPagerConversion.setOffscreenPageLimit(3);

        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tabLayoutConversion.newTab();
            // The styling method finds item_tv and viewIndicator inside this custom layout, so it
            // must be set before the tab is styled.
            tab.setCustomView(R.layout.tab_layout_course);
            TextView textView = tab.getCustomView().findViewById(R.id.item_tv);
            textView.setText(titles[i]);
            binding.tabLayoutConversion.addTab(tab);
            // Tab 0 starts with the selected look to match the pager's first page.
            if (i == 0) {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), true);
            } else {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), false);
            }
        }

    }


    /**
     * Text size stays 18sp in both states. The indicator becomes INVISIBLE rather than GONE, so
     * its space is kept and the tab's layout does not shift.
     */
    private void tabLayout(TabLayout.Tab tab, boolean isSelect) {
        TextView textView = tab.getCustomView().findViewById(R.id.item_tv);
        ShapeView view = tab.getCustomView().findViewById(R.id.viewIndicator);

        if (isSelect) {
            textView.setTextColor(Color.parseColor("#485EF8"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.getPaint().setFakeBoldText(true);
            view.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.getPaint().setFakeBoldText(false);
            view.setVisibility(View.INVISIBLE);
        }
    }

}
