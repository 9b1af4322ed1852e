/*
 * Shows a full-screen, focusable popup that lists canvas aspect ratios and saves the user's pick
 * as pixel dimensions. The list holds five fixed ratios plus the device screen size. The
 * constructor inflates the layout and calls initView, which reads the screen size into
 * screenInFos, builds the Scale list and hands it to CreateCanvasAdapter. The adapter labels each
 * row with its ratio and the pixel size that ratio gives at full screen width. A row tap writes
 * scaleWidth and scaleHeight to the "share" preferences and dismisses the popup. screenInFos is
 * read by every bind and click, so initView must fill it before the adapter is set.
 */
package com.cc.csphhb.popup;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CreateCanvasPopWindow extends PopupWindow {
    private RecyclerView createCanvasRcv;
    private Context mContext;

    /**
     * A width:height ratio pair. The last list entry instead holds the screen's pixel width and
     * height, and the same arithmetic turns either form into a height for the screen width.
     */
    class Scale {
        int widthScale;
        int heightScale;
    }

    public CreateCanvasPopWindow(Context context) {
        this.mContext = context;
        LayoutInflater inflater =
                (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.create_canvas_pop, null);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        initView(view);
    }

    /**
     * Screen size from Utils.getScreenWH, with index 0 read as width and index 1 as height. It
     * holds zeros until initView runs.
     */
    int[] screenInFos = new int[2];

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void initView(View view) {
        createCanvasRcv = view.findViewById(R.id.create_canvas_recyclerview);
        // The cast requires the popup to be built with an Activity context; any other Context
        // throws ClassCastException here.
        screenInFos = Utils.getScreenWH((Activity) mContext);
        createCanvasRcv.setLayoutManager(new LinearLayoutManager(mContext));
        List<Scale> list = new ArrayList<>();
        Scale scale = new Scale();
        scale.widthScale = 9;
        scale.heightScale = 16;
        list.add(scale);
        scale = new Scale();
        scale.widthScale = 3;
        scale.heightScale = 4;
        list.add(scale);
        scale = new Scale();
        scale.widthScale = 1;
        scale.heightScale = 1;
        list.add(scale);
        scale = new Scale();
        scale.widthScale = 4;
        scale.heightScale = 3;
        list.add(scale);
        scale = new Scale();
        scale.widthScale = 16;
        scale.heightScale = 9;
        list.add(scale);
        // The screen entry stores raw pixels rather than a reduced ratio, so its computed height
        // works out to the screen height.
        scale = new Scale();
        scale.widthScale = screenInFos[0];
        scale.heightScale = screenInFos[1];
        list.add(scale);
        CreateCanvasAdapter createCanvasAdapter = new CreateCanvasAdapter(list);
        createCanvasRcv.setAdapter(createCanvasAdapter);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView graphicImv;
        TextView scaleTv, pixesTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            graphicImv = itemView.findViewById(R.id.graphic_imv);
            scaleTv = itemView.findViewById(R.id.scale_tv);
            pixesTv = itemView.findViewById(R.id.pixes_tv);
        }
    }

    class CreateCanvasAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<Scale> list = new ArrayList<>();

        public CreateCanvasAdapter(List<Scale> list) {
            this.list.clear();
            this.list.addAll(list);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_create_canvas, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            // Guards against a position past the end of the copied list, in which case the row is
            // left unbound.
            if (position >= list.size()) return;
            Scale scale = list.get(position);

            // A row counts as the screen entry when its width equals the screen width. It is then
            // labelled with the exact screen size instead of a ratio.
            if (scale.widthScale == screenInFos[0]) {
                viewHolder.scaleTv.setText("屏幕");
                viewHolder.pixesTv.setText(screenInFos[0] + "x" + screenInFos[1] + "px");
            } else {
                viewHolder.scaleTv.setText(scale.widthScale + ":" + scale.heightScale);
                // Height keeps the full screen width and applies height/width. With a 1080 px wide
                // screen, 16:9 gives 1080 * 0.5625 = 607.5, truncated to 607, and 9:16 gives 1920.
                double ratio = scale.heightScale * 1.0 / scale.widthScale;
                int height = (int) (screenInFos[0] * ratio);
                viewHolder.pixesTv.setText(screenInFos[0] + "x" + height + "px");
            }

            switch (position) {
                case 0:
                    viewHolder.graphicImv.setImageResource(R.mipmap.ic_launcher);
                    break;
                case 1:
                    viewHolder.graphicImv.setImageResource(R.mipmap.ic_launcher);
                    break;
                case 2:
                    viewHolder.graphicImv.setImageResource(R.mipmap.ic_launcher);
                    break;
                case 3:
                    viewHolder.graphicImv.setImageResource(R.mipmap.ic_launcher);
                    break;
                case 4:
                    viewHolder.graphicImv.setImageResource(R.mipmap.ic_launcher);
                    break;
                case 5:
                    viewHolder.graphicImv.setImageResource(R.mipmap.ic_launcher);
                    break;
            }

            // The saved size uses the same width-times-ratio rule as the label, but in float.
            // apply updates the in-memory preferences at once and writes to disk afterwards, so
            // later reads in this process already see the new values.
            viewHolder.itemView.setOnClickListener(view -> {
                SharedPreferences sharedPreferences = mContext.getSharedPreferences("share", Context.MODE_PRIVATE); //私有数据
                SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器

                int tempScaleWidth = screenInFos[0];
                float ratio = scale.heightScale * 1.0f / scale.widthScale;
                int tempScaleHeight = (int) (screenInFos[0] * ratio);
                editor.putInt("scaleWidth", tempScaleWidth);
                editor.putInt("scaleHeight", tempScaleHeight);
                editor.apply();
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
