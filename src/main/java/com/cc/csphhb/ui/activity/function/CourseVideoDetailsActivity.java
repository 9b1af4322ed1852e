/*
 * Plays one course video passed in through intent extras and lists six other videos drawn at
 * random from the shared app settings. init reads the extras, builds the one-column list and
 * starts playback. initView fills the list with ShuJi. On a tap it shows an interstitial ad,
 * switches the player, title and viewer count to the tapped video, and draws a new list. The
 * player is released whenever the screen pauses or is destroyed, and back presses go to the player
 * first.
 */
package com.cc.csphhb.ui.activity.function;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.jzvd.Jzvd;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.satusbar.StatusBarUtil;
import com.cc.csphhb.adapter.VideoSelectedListAdapter;
import com.cc.csphhb.databinding.ActivityCourseVideoDetailsBinding;
import com.ralvidex.ad.AdHelp;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CourseVideoDetailsActivity extends BaseViewBindingActivity<ActivityCourseVideoDetailsBinding> {
    private List<BaseSetInfo.InfoDTOS.VideoInfoDTO.ListDTO> list = new ArrayList<>();
    private List<BaseSetInfo.InfoDTOS.VideoInfoDTO.ListDTO> data = new ArrayList<>();
    private VideoSelectedListAdapter adapter;
    private String title;
    private String videoUrl;
    private String img;

    @Deprecated
    public static void start(Context context, String videoUrl, String img, String title) {
        Intent intent = new Intent(context, CourseVideoDetailsActivity.class);
        intent.putExtra("videoUser", videoUrl);
        intent.putExtra("img", img);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.white);//状态栏颜色
        StatusBarUtil.setTranslucentStatus(this);
        setStatusBarTextColor(true);//状态栏字体颜色
        binding.btnMainLeft.setOnClickListener(v -> finish());
        videoUrl = getIntent().getStringExtra("videoUser");
        img = getIntent().getStringExtra("img");
        title = getIntent().getStringExtra("title");
        binding.tvName.setText(title);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.selectedView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new VideoSelectedListAdapter(mActivity);
        binding.selectedView.setAdapter(adapter);

        binding.jzVideo.setUp(videoUrl,
                "");
        binding.jzVideo.startVideo();

        // Math.random() is in [0,1), so this yields a whole number from 100 to 999; for example, a
        // draw of 0.5 gives (0.5*9+1)*100 = 550.
        int x = (int) ((Math.random() * (10 - 1) + 1 )*100);
        binding.tvNumber.setText("最近在学"+x);

    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }


    @Override
    protected void initView() {
        // Relies on the adapter created in init, so init must have run first.
        ShuJi();
        adapter.setOnItemClickListener(new VideoSelectedListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseSetInfo.InfoDTOS.VideoInfoDTO.ListDTO data, int position) {
                AdHelp.showCp(mActivity, () ->{
                    LogUtils.showLog("关闭插屏");
                });
                // ShuJi filters on the title field, so it follows the video that now plays.
                title = data.getTitle();
                binding.tvName.setText(title);
                binding.jzVideo.setUp(data.getVideoUrl(),
                        "");
                binding.jzVideo.startVideo();
                int x = (int) ((Math.random() * (10 - 1) + 1 )*100);
                binding.tvNumber.setText("最近在学"+x);
                ShuJi();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Gathers every entry of the first three video categories from BaseConstants, so the settings
     * need at least three categories.
     */
    private void ShuJi() {
        data.clear();
        list.clear();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < BaseConstants.getBaseSetInfo().getInfo().getVideoInfo().get(i).getList().size(); j++) {
                list.add(BaseConstants.getBaseSetInfo().getInfo().getVideoInfo().get(i).getList().get(j));
            }
        }
        // Shuffling lets each call pick a different random set from the pooled entries.
        Collections.shuffle(list);
        // pick six random videos other than the one currently playing
        int picked = 0;
        // The loop is bounded only by the count picked, so the pooled list must hold at least six
        // entries whose title differs from the current title.
        for (int i = 0; picked < 6; i++) {
            if (!list.get(i).getTitle().equals(title)) {
                picked = picked + 1;
                data.add(list.get(i));
            }
        }
        adapter.setList(data);
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, for example to leave full screen, the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees the player as soon as the screen leaves the foreground; onDestroy
        // repeats the release.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }
}
