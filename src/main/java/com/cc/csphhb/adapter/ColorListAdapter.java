/*
 * Shows a list of image sources loaded with Glide. A tap first asks for the all-files storage
 * permission and, if it is granted, opens the color display screen with the tapped source. A
 * denial only shows a toast.
 */
package com.cc.csphhb.adapter;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cc.csphhb.R;
import com.cc.csphhb.Utils.MyPermissionUtil;
import com.cc.csphhb.databinding.ItemColorListBinding;
import com.cc.csphhb.ui.activity.function.ColorShowActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvidex.basemodule.utils.ToastUtil;
import com.ralvidex.basemodule.widget.OnMultiAdClickListener;

public class ColorListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * This is rebound on every convert call, so it refers only to the last bound row. The click
     * handler uses the captured bean instead.
     */
    ItemColorListBinding binding;
    private Activity mActivity;

    public ColorListAdapter(Activity activity) {
        super(R.layout.item_color_list);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String bean) {
        binding = ItemColorListBinding.bind(baseViewHolder.itemView);
        Glide.with(getContext()).load(bean).into(binding.ivImg);
        baseViewHolder.itemView.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                //申请存储权限
                MyPermissionUtil.checkPermissions(mActivity, (granted) -> {
                    // The callback runs once the permission request resolves, and bean is the
                    // value captured at bind time rather than one read back from the binding.
                    if (granted) {
                        ColorShowActivity.start(getContext(), bean);
                    } else {
                        ToastUtil.showToast("授权失败");
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            }
        });
    }

}
