package com.cc.csphhb.bean;

import android.content.Context;
import android.view.LayoutInflater;

import com.cc.csphhb.databinding.SpecialTabBinding;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * One item of the main bottom bar (layout special_tab): an icon over a title; checking it swaps
 * the icon and the title colour.
 */
public class SpecialTab extends BaseTabItem {
    private final SpecialTabBinding binding;

    private int defaultIcon;
    private int checkedIcon;
    private int defaultTextColor;
    private int checkedTextColor;
    private boolean checked;

    public SpecialTab(Context context) {
        super(context);
        binding = SpecialTabBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Sets the two icons (drawable ids) and the title; the item starts unchecked.
     */
    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        defaultIcon = drawableRes;
        checkedIcon = checkedDrawableRes;
        binding.title.setText(title);
        binding.icon.setImageResource(defaultIcon);
    }

    public void setTextDefaultColor(int color) {
        defaultTextColor = color;
        if (!checked) {
            binding.title.setTextColor(color);
        }
    }

    public void setTextCheckedColor(int color) {
        checkedTextColor = color;
        if (checked) {
            binding.title.setTextColor(color);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        binding.icon.setImageResource(checked ? checkedIcon : defaultIcon);
        binding.title.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }
}
