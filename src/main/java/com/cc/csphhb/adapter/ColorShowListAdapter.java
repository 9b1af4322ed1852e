/*
 * Renders each ColorShowBean as a cell whose solid background is the bean's color. Taps are
 * reported to an outside listener with that color and the row's current position.
 */
package com.cc.csphhb.adapter;

import android.app.Activity;
import android.view.View;

import com.cc.csphhb.R;
import com.cc.csphhb.bean.ColorShowBean;
import com.cc.csphhb.databinding.ItemColorShowBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvidex.basemodule.widget.OnMultiAdClickListener;

public class ColorShowListAdapter extends BaseQuickAdapter<ColorShowBean, BaseViewHolder> {
    ItemColorShowBinding binding;
    private Activity mActivity;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int color, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public ColorShowListAdapter(Activity activity) {
        super(R.layout.item_color_show);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ColorShowBean bean) {
        binding = ItemColorShowBinding.bind(baseViewHolder.itemView);
        binding.tvColor.getShapeDrawableBuilder().setSolidColor(bean.getColor()).intoBackground();
        binding.tvColor.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                // getLayoutPosition is read at click time, so the reported position follows later
                // inserts or moves. The listener is invoked directly, so setOnItemClickListener
                // must have been called before any tap.
                mOnItemClickListener.onItemClick(bean.getColor(),baseViewHolder.getLayoutPosition());
            }
        });

    }
}
