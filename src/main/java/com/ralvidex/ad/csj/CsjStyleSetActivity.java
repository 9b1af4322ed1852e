/*
 * Settings screen with one switch that turns personalised ads from the ad SDK on or off. onCreate
 * reads the flag from the private "adSet" preferences (default true) and shows the matching icon
 * and text. Each accepted tap flips the shared adSet field, saves it, refreshes both views and
 * pushes the new value to TTAdSdk through setStyleSwitch, which wraps the JSON built by getData.
 */
package com.ralvidex.ad.csj;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ralvidex.ad.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 穿山甲个性化广告设置页面
 */
public class CsjStyleSetActivity extends Activity {

    /**
     * Current switch state. It is read once in onCreate and flipped only by the click listener,
     * which saves it at the same moment, so field and preference stay in step.
     */
    private boolean adSet;

    //创建
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar colour and icon mode are set before super.onCreate and before the layout is
        // inflated; dark icons are requested so they stay visible on the white bar.
        setStatusBarColor(Color.WHITE);
        setStatusBarTextColor(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_settings);
        findViewById(R.id.iv_back_btn).setOnClickListener(v -> onBackPressed());
        ImageView switchImage = findViewById(R.id.switch_button);
        TextView tv_ad_switch_state = findViewById(R.id.tv_ad_switch_state);
        SharedPreferences sharedPreferences = getSharedPreferences("adSet", Context.MODE_PRIVATE);
        adSet = sharedPreferences.getBoolean("switchStyle", true);
        switchImage.setImageResource(adSet ? R.drawable.kai : R.drawable.guan);
        tv_ad_switch_state.setText(getString(adSet ? R.string.is_open : R.string.is_close));
        switchImage.setOnClickListener(new View.OnClickListener() {
            // Debounce kept per listener: a tap counts only if more than 1000 ms passed since the
            // last accepted one. For example, taps at t and t+600 ms accept only the first, and a
            // third at t+1200 ms is accepted; the first tap always passes because lastTime starts
            // at 0.
            long lastTime = 0;
            @Override
            public void onClick(View v) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - lastTime > 1000) {
                        lastTime = currentTimeMillis;
                        adSet = !adSet;
                        // apply() writes in the background, so the stored flag changes together
                        // with the field before the SDK is told.
                        sharedPreferences.edit().putBoolean("switchStyle", adSet).apply();
                        tv_ad_switch_state.setText(getString(adSet ? R.string.is_open : R.string.is_close));
                        switchImage.setImageResource(adSet ? R.drawable.kai : R.drawable.guan);
                        // Sends the new value to the ad SDK right after it has been saved and
                        // shown.
                        setStyleSwitch(adSet);
                    }
            }
        });

    }

    /**
     * 设置状态栏颜色 android:5.0 及以上
     */
    public void setStatusBarColor(int color) {
        // Only on API 21 and up; the translucent status flag must be cleared and system bar
        // background drawing enabled, or the colour set below has no visible effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * 设置状态栏字体颜色
     */
    public void setStatusBarTextColor(boolean darkText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            View decorView = getWindow().getDecorView();
            if (darkText) {
                // LIGHT_STATUS_BAR gives dark status icons; both branches also lay the content out
                // behind the status bar.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }


    /**
     * 设置穿山甲个性化广告开关
     * @param isOpen 开关状态 true 开 false 关
     */
    private void setStyleSwitch(boolean isOpen) {
        // Replaces the SDK's runtime data setting with a single personal_ads_type entry; if
        // getData returned an empty string, that empty value is passed on unchanged.
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(getData(isOpen))
                .build());
    }

    /**
     * Builds a one-element JSON array, e.g. true gives [{"name":"personal_ads_type","value":1}]
     * and false gives value 0; it returns an empty string only when building the JSON throws.
     */
    private String getData(boolean isOpen) {
        //0 为非个性化广告，1 为个性化广告
        int personalValue = 0;
        if (isOpen) {
            personalValue = 1;
        }
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            //name 为 personal_ads_type
            jsonObject.put("name", "personal_ads_type");
            jsonObject.put("value", personalValue);
            jsonArray.put(jsonObject);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
