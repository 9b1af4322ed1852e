/*
 * Lists saved drawings, each with a thumbnail loaded from its path, a name and a time. The adapter
 * switches between a plain view and a selection mode that shows a check icon per item. The mode is
 * held in mEditMode, and setEditMode rebinds every row so the icons appear or hide together. Taps
 * on the check icon and on the rename area go to two separately set listeners with the model and
 * its current position. The adapter itself never changes an item's checked state.
 */
package com.cc.csphhb.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cc.csphhb.R;
import com.cc.csphhb.databinding.ItemMyWorkBinding;
import com.cc.csphhb.db.DrawImage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvidex.basemodule.widget.OnMultiAdClickListener;

public class MyWorkListAdapter extends BaseQuickAdapter<DrawImage, BaseViewHolder> {
    ItemMyWorkBinding binding;
    private OnItemClickListener mOnItemClickListener;
    private OnCheckClickListener mOnCheckClickListener;
    private Activity mActivity;
    /**
     * This is the mode value that hides the check icons; any other mode value shows them.
     */
    private static final int MYLIVE_MODE_CHECK = 0;


    public interface OnItemClickListener {
        void onItemClick(DrawImage model, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnCheckClickListener {
        void onCheckClick(DrawImage model, int pos);
    }

    public void setOnCheckClickListener(OnCheckClickListener listener) {
        this.mOnCheckClickListener = listener;
    }

    public MyWorkListAdapter(Activity activity) {
        super(R.layout.item_my_work);
        this.mActivity = activity;
    }

    /**
     * Starts in the mode where the check icons are hidden.
     */
    int mEditMode = MYLIVE_MODE_CHECK;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DrawImage drawImage) {
        binding = ItemMyWorkBinding.bind(baseViewHolder.itemView);
        Glide.with(getContext()).load(drawImage.getPath()).into(binding.ivImage);
        binding.tvName.setText(drawImage.getName());
        binding.tvTime.setText(drawImage.getTime());
        if (mEditMode == MYLIVE_MODE_CHECK) {
            binding.checkBox.setVisibility(View.GONE);
        } else {
            binding.checkBox.setVisibility(View.VISIBLE);
            // The icon reflects the model's checked flag at bind time, so after the flag changes
            // the row must be rebound for the icon to update.
            if (drawImage.getChecked()) {
                binding.checkBox.setImageResource(R.mipmap.glsj_xz);
            } else {
                binding.checkBox.setImageResource(R.mipmap.glsj_wxz);
            }
        }
        // The listener is attached only if a check listener was set before this row was bound;
        // setting it later takes effect on the next bind.
        if (mOnCheckClickListener != null) {
            binding.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = baseViewHolder.getLayoutPosition();
                    mOnCheckClickListener.onCheckClick(drawImage, layoutPosition);
                }
            });
        }
        binding.renameLayout.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                // Expects setOnItemClickListener to have been called, since the item listener is
                // invoked without a null check.
                mOnItemClickListener.onItemClick(drawImage, baseViewHolder.getLayoutPosition());
            }
        });
    }

    /**
     * Any mode change rebinds all rows through notifyDataSetChanged.
     */
    public void setEditMode(int mode) {
        mEditMode = mode;
        notifyDataSetChanged();
    }
}
