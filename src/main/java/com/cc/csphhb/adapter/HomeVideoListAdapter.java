/*
 * Lists videos, each with a cover image, a title and a random number, and a tap opens the course
 * video detail screen with the item's video URL, cover URL and title.
 */
package com.cc.csphhb.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cc.csphhb.R;
import com.cc.csphhb.databinding.ItemBottomVideoListBinding;
import com.cc.csphhb.ui.activity.function.CourseVideoDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.widget.OnMultiAdClickListener;

public class HomeVideoListAdapter extends BaseQuickAdapter<BaseSetInfo.InfoDTOS.VideoInfoDTO.ListDTO, BaseViewHolder> {
    ItemBottomVideoListBinding binding;
    private Activity mActivity;

    public HomeVideoListAdapter(Activity activity) {
        super(R.layout.item_bottom_video_list);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseSetInfo.InfoDTOS.VideoInfoDTO.ListDTO content) {
        binding = ItemBottomVideoListBinding.bind(baseViewHolder.itemView);
        Glide.with(getContext()).load(content.getConverUrl()).into(binding.ivImg);
        binding.tvName.setText(content.getTitle());
        baseViewHolder.itemView.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                CourseVideoDetailsActivity.start(getContext(), content.getVideoUrl(), content.getConverUrl(), content.getTitle());
            }
        });
        // The number is random on each bind: [1,10) times 100, truncated, gives 100 to 999, so v =
        // 0.5 yields 550. It is shown with no text around it, and rebinding the same row draws a
        // new value.
        double v = Math.random();
        double v1 = v * 9 + 1;
        int v2 = (int) (v1 * 100);
        binding.tvNumber.setText(v2 + "");
    }
}
