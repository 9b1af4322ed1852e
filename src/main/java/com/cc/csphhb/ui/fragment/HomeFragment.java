/*
 * Fills the home screen from the shared base settings. It shows a single-row horizontal list of
 * the main videos, a two-column grid of the first video-info group, and a three-image banner that
 * mBanner sets up to play automatically.
 */
package com.cc.csphhb.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.cc.csphhb.R;
import com.cc.csphhb.adapter.HomeDayVideoListAdapter;
import com.cc.csphhb.adapter.HomeVideoListAdapter;
import com.cc.csphhb.databinding.FragmentHomeBinding;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.BaseViewBindingFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseViewBindingFragment<FragmentHomeBinding> {

    private HomeDayVideoListAdapter adapter;
    private HomeVideoListAdapter homeVideoListAdapter;

    @Override
    public void init(View view) {

        // 每日推荐
        StaggeredGridLayoutManager dailyLayoutManager =
                new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        binding.dailyView.setLayoutManager(dailyLayoutManager);
        adapter = new HomeDayVideoListAdapter(mActivity);
        binding.dailyView.setAdapter(adapter);
        // Reads the base settings at init time, so they must already be loaded when this
        // fragment's view is built.
        adapter.setList(BaseConstants.getBaseSetInfo().getInfo().getMainVideo().getList());

        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.bottomVideoView.setLayoutManager(layoutManager);
        homeVideoListAdapter = new HomeVideoListAdapter(mActivity);
        binding.bottomVideoView.setAdapter(homeVideoListAdapter);
        // This is group 0, the same group that course tab 1 shows.
        homeVideoListAdapter.setList(BaseConstants.getBaseSetInfo().getInfo().getVideoInfo().get(0).getList());

        mBanner();

    }

    public void mBanner() {
        List<String> banner = new ArrayList<>();
        // The strings only give the banner its three items. loadBanner ignores the model and picks
        // the image by position.
        banner.add("0");
        banner.add("1");
        banner.add("2");
        binding.xBannerHome.setData(banner, null);

        binding.xBannerHome.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Positions 0 to 2 map to banner_1 to banner_3; any other position loads nothing
                // into the view.
                switch (position) {
                    case 0:
                        Glide.with(mContext).load(R.mipmap.banner_1).into((ImageView) view);

                        break;
                    case 1:
                        Glide.with(mContext).load(R.mipmap.banner_2).into((ImageView) view);

                        break;
                    case 2:
                        Glide.with(mContext).load(R.mipmap.banner_3).into((ImageView) view);

                        break;
                }
            }
        });
        // Page-change animation length, as passed to XBanner. The interval between automatic flips
        // is set separately below.
        binding.xBannerHome.setPageChangeDuration(3500);
        binding.xBannerHome.setPageTransformer(Transformer.Default);
        binding.xBannerHome.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });
        // Automatic flipping is enabled here, and its timing comes from the next call.
        binding.xBannerHome.setAutoPlayAble(true);
        binding.xBannerHome.setAutoPalyTime(8000);//播放时间
        binding.xBannerHome.setViewPagerMargin(20);
    }
}
