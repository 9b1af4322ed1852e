package com.ralvidex.basemodule.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.ralvidex.basemodule.R;

/**
 * 加载框（layout base_dialog_loading）: a spinner and a message. Back closes it; a touch outside
 * does not.
 */
public class LoadingDialog extends Dialog {

    private final TextView tvMessage;

    public LoadingDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.base_dialog_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        tvMessage = findViewById(R.id.base_loading_tv_message);
    }

    /**
     * Sets the message and shows the dialog if it is not showing yet.
     */
    public void showLoadView(String message) {
        tvMessage.setText(message);
        if (!isShowing()) {
            show();
        }
    }
}
