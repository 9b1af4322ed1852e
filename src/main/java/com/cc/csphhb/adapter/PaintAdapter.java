/*
 * Grid adapter for the brush items of one group, showing each name inside a shape layout whose
 * stroke marks the selected brush. Selection is matched by the bean's own index value, not by grid
 * position. This lets beans in different groups share one selected index held by a parent.
 */
package com.cc.csphhb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cc.csphhb.R;
import com.cc.csphhb.bean.data.PaintBean;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.layout.ShapeLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PaintAdapter extends BaseAdapter {
    private List<PaintBean> data = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Holds the selected brush index. It defaults to 0, so a bean whose getIndex is 0 is outlined
     * until setSelectedIndex is called.
     */
    private int index;
    public PaintAdapter(Context mContext){
        this.mContext = mContext;
    }

    public PaintAdapter(Context mContext, List<PaintBean> data){
        this.mContext = mContext;
        this.data.clear();
        this.data.addAll(data);
    }

    /**
     * Redraws the whole grid so that both the old and the new selection update.
     */
    public void setSelectedIndex(int index){
        this.index = index;
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so the caller must call notifyDataSetChanged.
     */
    public void setData(List<PaintBean> data){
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
            convertView = inflater.inflate(R.layout.item_gridview, parent,false);
            viewHolder.bgLayout = convertView.findViewById(R.id.bg_layout);
            viewHolder.imageView = convertView.findViewById(R.id.imv);
            viewHolder.tvName = convertView.findViewById(R.id.tv_pen_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvName.setText(data.get(position).getName());

        // Compares the stored index with the bean's getIndex. With index 3, only a bean that
        // returns 3 gets the first stroke color. Every other cell gets the second, which also
        // resets the stroke on recycled views.
        if (index == data.get(position).getIndex()){
            ShapeDrawableBuilder shapeDrawableBuilder = viewHolder.bgLayout.getShapeDrawableBuilder();
            shapeDrawableBuilder.setStrokeColor(Color.parseColor("#485EF8")).intoBackground();
        }else {
            ShapeDrawableBuilder shapeDrawableBuilder = viewHolder.bgLayout.getShapeDrawableBuilder();
            shapeDrawableBuilder.setStrokeColor(Color.parseColor("#F8F8F8")).intoBackground();
        }

        return convertView;
    }

    class ViewHolder{
       ShapeLinearLayout bgLayout;
       ImageView imageView;
       TextView tvName;
    }

}
