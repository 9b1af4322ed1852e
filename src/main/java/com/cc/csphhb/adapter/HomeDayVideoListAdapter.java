/*
 * Lists daily videos, each with a cover image, a title and a randomly generated count. A tap opens
 * the course video detail screen with the item's video URL, cover URL and title.
 */
package com.cc.csphhb.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cc.csphhb.R;
import com.cc.csphhb.databinding.ItemHomeVideoListBinding;
import com.cc.csphhb.ui.activity.function.CourseVideoDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.widget.OnMultiAdClickListener;

public class HomeDayVideoListAdapter extends BaseQuickAdapter<BaseSetInfo.InfoDTOS.MainVideoDTO.ListDTO, BaseViewHolder> {
    ItemHomeVideoListBinding binding;
    private Activity mActivity;

    public HomeDayVideoListAdapter(Activity activity) {
        super(R.layout.item_home_video_list);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseSetInfo.InfoDTOS.MainVideoDTO.ListDTO content) {
        binding = ItemHomeVideoListBinding.bind(baseViewHolder.itemView);
        Glide.with(getContext()).load(content.getConverUrl()).into(binding.ivImg);
        binding.tvName.setText(content.getTitle());
        // The count is drawn fresh on each bind: v in [0,1) becomes v1 in [1,10), and then i falls
        // in 1000 to 9999. For v = 0.5, v1 = 5.5 and i = 5500. A row that is rebound after
        // scrolling shows a new number.
        double v = Math.random();
        double v1 = v * 9 + 1;
        int i = (int) (v1 * 1000);
        binding.tvNumber.setText(i + "人");
        baseViewHolder.itemView.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                CourseVideoDetailsActivity.start(getContext(), content.getVideoUrl(), content.getConverUrl(), content.getTitle());
            }
        });
    }
}
