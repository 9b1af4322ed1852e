/*
 * Fills a grid of square color swatches from a list of color ints. The side of each cell comes
 * from the screen width, which is read once when the adapter is built. Each swatch's background
 * drawable is mutated and then tinted with the color at that position. The adapter owns its list
 * and replaces it wholesale through the constructor or setData.
 */
package com.cc.csphhb.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.LibTools;

import java.util.ArrayList;
import java.util.List;

public class ColorBordAdapter extends BaseAdapter {
    /**
     * This is the adapter's own list, and incoming lists are copied into it, so later edits to the
     * caller's list do not show here.
     */
    private List<Integer> data = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    private int[] screenWH;
    public ColorBordAdapter(Context mContext){
        this.mContext = mContext;
        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException here.
        screenWH = LibTools.getScreenWH((Activity) mContext);
    }

    public ColorBordAdapter(Context mContext, List<Integer> data){
        this.mContext = mContext;
        screenWH = LibTools.getScreenWH((Activity) mContext);
        this.data.clear();
        this.data.addAll(data);
    }

    /**
     * Replaces every color but does not call notifyDataSetChanged, so visible cells change only
     * after the caller notifies.
     */
    public void setData(List<Integer> data){
        this.data.clear();
        this.data.addAll(data);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_color_bord_gridview, parent,false);
            viewHolder.bgLayout = convertView.findViewById(R.id.bg_layout);
            viewHolder.colorTv = convertView.findViewById(R.id.color_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ViewGroup.LayoutParams layoutParams = viewHolder.bgLayout.getLayoutParams();
        // The side length is the screen width minus 129dp, split six ways. If the width is 1080 px
        // and dip2px(129) returns 387, then (1080 - 387) / 6 = 115.5, which is truncated to 115
        // px.
        layoutParams.width = (int) ((screenWH[0] - LibTools.dip2px(129))/6f);
        layoutParams.height = layoutParams.width;
        viewHolder.bgLayout.setLayoutParams(layoutParams);
        // mutate() gives this view its own drawable state, so tinting one swatch does not recolor
        // others that share the background resource. The background must be a GradientDrawable or
        // the cast throws.
        GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.colorTv.getBackground().mutate();
        gradientDrawable.setColor(data.get(position));

        return convertView;
    }

    class ViewHolder{
        View bgLayout;
        TextView colorTv;
    }


}
