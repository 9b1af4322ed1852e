package com.ralvidex.basemodule.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.ralvidex.basemodule.R;

/**
 * 退出确认框（layout base_dialog_exit）：title, message, an exit and a cancel button. The texts
 * default to an exit question; callers may replace texts and click listeners through the getters.
 * By default the exit button calls the ExitDialogListener and cancel dismisses.
 */
public class ExitDialog extends Dialog {

    public interface ExitDialogListener {
        void onExit();
    }

    private final TextView tvTitle;
    private final TextView tvMessage;
    private final TextView tvBtnExit;
    private final TextView tvBtnCancel;
    private ExitDialogListener exitDialogListener;

    public ExitDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.base_dialog_exit);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvTitle = findViewById(R.id.base_exit_tv_title);
        tvMessage = findViewById(R.id.base_exit_tv_message);
        tvBtnExit = findViewById(R.id.base_exit_tv_btn_exit);
        tvBtnCancel = findViewById(R.id.base_exit_tv_btn_cancel);
        tvBtnExit.setOnClickListener(view -> {
            if (exitDialogListener != null) {
                exitDialogListener.onExit();
            }
        });
        tvBtnCancel.setOnClickListener(view -> dismiss());
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvMessage() {
        return tvMessage;
    }

    public TextView getTvBtnExit() {
        return tvBtnExit;
    }

    public TextView getTvBtnCancel() {
        return tvBtnCancel;
    }

    public void setExitDialogListener(ExitDialogListener exitDialogListener) {
        this.exitDialogListener = exitDialogListener;
    }
}
