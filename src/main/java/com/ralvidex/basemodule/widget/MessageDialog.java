/*
 * Wraps a plain Dialog instead of extending it, and offers only chained setters plus show and
 * dismiss. The constructor inflates the layout and looks up its five views once, so each setter
 * only writes text, visibility or a listener on those views. Setters may be called before or after
 * show.
 */
package com.ralvidex.basemodule.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralvidex.basemodule.R;

/**
 * 提示框（layout base_dialog_message）: title, message, a left and a right button; the setters
 * chain. It cannot be cancelled by back or an outside touch, so the buttons decide. A button
 * does only what its listener does (call dismiss() there to close).
 */
public class MessageDialog {

    private final Dialog dialog;
    private final TextView tvTitle;
    private final TextView tvMessage;
    private final TextView tvLeft;
    private final TextView tvRight;
    /**
     * The line between the two buttons, hidden together with the right one.
     */
    private final View divider;

    public MessageDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.base_dialog_message);
        // A transparent window background removes the default dialog frame, so only the inflated
        // layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        tvTitle = dialog.findViewById(R.id.base_message_tv_title);
        tvMessage = dialog.findViewById(R.id.base_message_tv_message);
        tvLeft = dialog.findViewById(R.id.base_message_tv_left);
        tvRight = dialog.findViewById(R.id.base_message_tv_right);
        divider = dialog.findViewById(R.id.base_message_btn_divider);
    }

    public MessageDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public MessageDialog setMessage(String message) {
        tvMessage.setText(message);
        return this;
    }

    public MessageDialog setLeftBtn(String text, View.OnClickListener listener) {
        tvLeft.setText(text);
        tvLeft.setOnClickListener(listener);
        return this;
    }

    public MessageDialog setRightBtn(String text, View.OnClickListener listener) {
        tvRight.setText(text);
        tvRight.setOnClickListener(listener);
        return this;
    }

    //只保留左侧按钮
    public MessageDialog hideRightBtn() {
        // GONE takes both views out of the layout, not just out of sight, and nothing here makes
        // them visible again.
        tvRight.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
