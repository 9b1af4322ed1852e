/*
 * Wraps the eraser settings layout in a BasePopupWindow. onViewCreated binds the view, closes the
 * popup when its outer layout is tapped, and passes each seek bar progress value to
 * onEraserSizeChanged for the subclass to apply.
 */
package com.cc.csphhb.popup;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import com.cc.csphhb.R;
import com.cc.csphhb.databinding.LayoutEraserSettingBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * Subclasses receive every eraser size change through onEraserSizeChanged.
 */
public abstract class EraserSettingPopup extends BasePopupWindow {
    /**
     * Assigned in onViewCreated, so it is null until the content view has been created.
     */
    LayoutEraserSettingBinding binding;

    public EraserSettingPopup(Context context) {
        super(context);
        setContentView(R.layout.layout_eraser_setting);
    }

    public abstract void onEraserSizeChanged(int progress);

    @Override
    public void onViewCreated(View contentView) {
        binding = LayoutEraserSettingBinding.bind(contentView);

        binding.eraserSettingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.eraserSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //监听进度
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Forwarded whatever fromUser says, so programmatic setProgress calls also reach
                // the subclass.
                onEraserSizeChanged(progress);
            }

            //开始拖动
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            //停止拖动
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

}
