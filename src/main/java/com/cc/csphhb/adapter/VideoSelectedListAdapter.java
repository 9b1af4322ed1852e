/*
 * Lists selected videos, each with a cover, a title and a random number behind a fixed text
 * prefix. Tapping the data area passes the item and its current position to an outside listener.
 */
package com.cc.csphhb.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cc.csphhb.R;
import com.cc.csphhb.databinding.ItemSelectedVideoListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.widget.OnMultiAdClickListener;

public class VideoSelectedListAdapter extends BaseQuickAdapter<BaseSetInfo.InfoDTOS.VideoInfoDTO.ListDTO, BaseViewHolder> {

    ItemSelectedVideoListBinding binding;
    private Activity mActivity;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseSetInfo.InfoDTOS.VideoInfoDTO.ListDTO model, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public VideoSelectedListAdapter(Activity activity) {
        super(R.layout.item_selected_video_list);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseSetInfo.InfoDTOS.VideoInfoDTO.ListDTO content) {
        binding = ItemSelectedVideoListBinding.bind(baseViewHolder.itemView);
        Glide.with(getContext()).load(content.getConverUrl()).into(binding.ivImage);
        binding.tvName.setText(content.getTitle());
        binding.videoDataLayout.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                // The listener is invoked directly, so it must be set before any tap. The position
                // is read at click time.
                mOnItemClickListener.onItemClick(content, baseViewHolder.getLayoutPosition());
            }
        });
        // The number is random on each bind and falls between 100 and 999. For example, v = 0.25
        // gives v1 = 3.25 and then 325, and a rebind draws a new value.
        double v = Math.random();
        double v1 = v * 9 + 1;
        int v2 = (int) (v1 * 100);
        binding.tvNumber.setText("最近在学" + v2);
    }
}
