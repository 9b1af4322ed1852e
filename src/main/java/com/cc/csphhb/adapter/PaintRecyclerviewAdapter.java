/*
 * Stacks brush groups vertically, and each row is a grid built from that group's child beans. The
 * selected index is held here and handed to a new PaintAdapter on every bind. So setSelectedIndex
 * refreshes all rows and moves the outline across groups. Grid taps are turned into the tapped
 * child's index plus its group and sent to one listener.
 */
package com.cc.csphhb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.csphhb.R;
import com.cc.csphhb.bean.data.PaintTypeBean;
import com.cc.csphhb.customview.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class PaintRecyclerviewAdapter extends RecyclerView.Adapter<PaintRecyclerviewAdapter.ViewHolder> {
    private Context mContext;
    private List<PaintTypeBean> paintTypeBeanList = new ArrayList<>();
    private int selectedIndex;
    private OnGrvItemOnclickListener onclickListener;

    public PaintRecyclerviewAdapter(Context context, int selectedIndex, List<PaintTypeBean> data){
        this.mContext = context;
        this.selectedIndex = selectedIndex;
        paintTypeBeanList.clear();
        paintTypeBeanList.addAll(data);
    }

    /**
     * Rebinds every row, which recreates each grid's adapter with the new index.
     */
    public void setSelectedIndex(int selectedIndex){
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private MyGridView myGridView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            myGridView = itemView.findViewById(R.id.normal_paint_gridview);
        }
    }

    @NonNull
    @Override
    public PaintRecyclerviewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_normal_paint,parent,false);
        return new PaintRecyclerviewAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Skips binding when the position is past the end of the list, which leaves the row's
        // previous grid in place.
        if(paintTypeBeanList.size() !=0 && paintTypeBeanList.size() > position){
            PaintTypeBean paintTypeBean = paintTypeBeanList.get(position);
            // A fresh adapter is built on each bind, and it copies the child list into its own
            // list.
            PaintAdapter paintAdapter = new PaintAdapter(mContext,paintTypeBean.getChild());
            paintAdapter.setSelectedIndex(selectedIndex);
            holder.myGridView.setAdapter(paintAdapter);
            // Reports the child's own index rather than its grid position, which is the same value
            // PaintAdapter compares against. Nothing is sent when no listener is set.
            holder.myGridView.setOnItemClickListener((parent, view, index, id) -> {
                if(onclickListener != null)
                    onclickListener.onItemClick(paintTypeBean.getChild().get(index).getIndex(), paintTypeBean);
            });
        }

    }

    @Override
    public int getItemCount() {
        return paintTypeBeanList.size();
    }

    public void setGrvItemOnclickListener(OnGrvItemOnclickListener listener){
        this.onclickListener = listener;
    }

    public interface OnGrvItemOnclickListener{
       void onItemClick(int index, PaintTypeBean paintTypeBean);
    }
}
