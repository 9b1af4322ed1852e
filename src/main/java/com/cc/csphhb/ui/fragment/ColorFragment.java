/*
 * Builds a five-tab image-category screen in which a TabLayout and a ViewPager2 are kept in step
 * by two listeners. Each page is a ColorFragmentAttachment that learns its category from its
 * arguments. init registers both listeners and then calls initFragment, which sets the pager
 * adapter before adding the tabs, so any selection fired while the tabs are added can already move
 * the pager. tabLayout restyles a tab's custom view for the selected or unselected state.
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
import com.cc.csphhb.databinding.FragmentColorBinding;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeView;
import com.ralvidex.basemodule.BaseFragment;
import com.ralvidex.basemodule.BaseViewBindingFragment;

import java.util.ArrayList;
import java.util.List;

public class ColorFragment extends BaseViewBindingFragment<FragmentColorBinding> {

    private FragmentAdapter tabFragmentAdapter;
    /**
     * Tab labels. Their length drives both loops in initFragment, and each index becomes the
     * child's "Color" argument, so index 0 maps to the first category folder in
     * ColorFragmentAttachment.
     */
    private String[] titles = new String[]{"动物", "飞机", "公主", "怪兽", "建筑"};
    private BaseFragment fragment = new ColorFragmentAttachment();


    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public void init(View view) {
        binding.tabLayoutConversion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabLayout(tab, true);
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
                // A swipe selects the matching tab. If that tab is already selected, TabLayout
                // reports a reselect, which is ignored above, so the tab and pager updates stop
                // after one round.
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

            fragment = new ColorFragmentAttachment();
            Bundle bundle = new Bundle();
            // The key and the decimal-string form must match what ColorFragmentAttachment parses.
            bundle.putString("Color", String.valueOf(i));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        tabFragmentAdapter = new FragmentAdapter(mActivity, fragments);
        binding.viewPagerConversion.setAdapter(tabFragmentAdapter);
        // With five pages and a limit of 3, page 0 keeps pages 1 to 3 alive, while page 2 keeps
        // all five.
        binding.viewPagerConversion.setOffscreenPageLimit(3);

        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tabLayoutConversion.newTab();
            // tabLayout looks up item_tv and viewIndicator in this layout, so the custom view must
            // be set before any styling call.
            tab.setCustomView(R.layout.tab_layout_course);
            TextView textView = tab.getCustomView().findViewById(R.id.item_tv);
            textView.setText(titles[i]);
            binding.tabLayoutConversion.addTab(tab);
            // Only the first tab starts styled as selected, which matches the pager's initial page
            // 0.
            if (i == 0) {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), true);
            } else {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), false);
            }
        }

    }


    /**
     * Both states use the same 18sp size, so only the color, fake bold and indicator change.
     * INVISIBLE rather than GONE keeps the indicator's space, so the tab does not resize.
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
