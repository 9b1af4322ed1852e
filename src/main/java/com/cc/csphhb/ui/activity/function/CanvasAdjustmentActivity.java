/*
 * Lets the user resize a centred canvas area with two seek bars and hands the chosen pixel size
 * back through EventBus. Each seek bar scales one screen dimension by progress/100 and stores the
 * result in scaleWidth or scaleHeight, which every resize and the save button read. Each resize
 * builds fresh RelativeLayout params from both fields, so moving one bar keeps the other
 * dimension. Saving posts a CanvasABean with the two fields and closes the screen.
 */
package com.cc.csphhb.ui.activity.function;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.Utils;
import com.cc.csphhb.Utils.satusbar.StatusBarUtil;
import com.cc.csphhb.bean.CanvasABean;
import com.cc.csphhb.databinding.ActivityCanvasAdjustmentBinding;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.widget.OnMultiAdClickListener;

import org.greenrobot.eventbus.EventBus;

public class CanvasAdjustmentActivity extends BaseViewBindingActivity<ActivityCanvasAdjustmentBinding> {
    /**
     * Current canvas size in pixels; both start at the full screen width and height and are the
     * values posted on save.
     */
    private int scaleWidth, scaleHeight;

    @Override
    public void init() {
        setStatusBarColor(R.color.white);//状态栏颜色
        StatusBarUtil.setTranslucentStatus(this);
        setStatusBarTextColor(true);//状态栏字体颜色
        binding.btnMainLeft.setOnClickListener(v -> finish());
        int[] screenInFos = Utils.getScreenWH(this);
        scaleWidth = screenInFos[0];
        scaleHeight = screenInFos[1];
        // Set before the listener is attached, so this initial 100% does not fire
        // onProgressChanged; the fields already hold the full screen size.
        binding.widthSizeSeekBar.setProgress(100);
        binding.widthSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is a percentage of the screen width: on a 1080-pixel-wide screen,
                // progress 50 gives a fraction of 0.5 and a width of 540, and progress 0 gives a
                // width of 0.
                double fraction = progress / 100.0;
                scaleWidth = (int) (screenInFos[0] * fraction);
                // The MATCH_PARENT/WRAP_CONTENT arguments are overwritten by the explicit width
                // and height below, and CENTER_IN_PARENT keeps the canvas centred as it shrinks.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.width = scaleWidth;
                layoutParams.height = scaleHeight;
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                binding.canvasLayout.setLayoutParams(layoutParams);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.heightSizeSeekBar.setProgress(100);

        binding.heightSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                double fraction = progress / 100.0;
                // Same scaling against the screen height; the width reuses the last value set by
                // the width bar.
                scaleHeight = (int) (screenInFos[1] * fraction);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.width = scaleWidth;
                layoutParams.height = scaleHeight;
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                binding.canvasLayout.setLayoutParams(layoutParams);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        // Applies whatever size the two fields hold when this is called, with the same centred
        // params as the seek bar handlers.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = scaleWidth;
        layoutParams.height = scaleHeight;
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.canvasLayout.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        binding.btnSave.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                // Subscribers receive the size in pixels as last set by the bars, or the full
                // screen size if neither bar was moved.
                EventBus.getDefault().post(new CanvasABean(scaleWidth, scaleHeight));
                finish();
            }
        });
    }
}
