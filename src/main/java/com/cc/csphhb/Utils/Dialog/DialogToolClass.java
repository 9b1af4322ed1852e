/*
 * Builds and shows the app's confirm dialogs: each public method inflates its layout binding,
 * wraps it in a dialog made by newDialog, wires an agree and a cancel button, and shows it. Each
 * button handler dismisses the dialog before calling the listener, so the caller's callback runs
 * with the dialog already closed. The agreement dialog also turns two words of its text into
 * tappable links through addLink. Rename hands the trimmed name to its listener; the other two
 * report only agree or cancel.
 */
package com.cc.csphhb.Utils.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.cc.csphhb.R;
import com.cc.csphhb.databinding.DialogRemoveMyBookBinding;
import com.cc.csphhb.databinding.DialogRenameBinding;
import com.cc.csphhb.databinding.DialogUserLayout1Binding;
import com.cc.csphhb.ui.activity.home.YhxyWebShowActivity;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.utils.ToastUtil;

/**
 * The app's small confirm dialogs: first-run agreement, rename a work, remove works.
 */
public class DialogToolClass {
    /**
     * Longest name a work can get in the rename dialog.
     */
    private static final int NAME_MAX_LENGTH = 20;

    /**
     * Callback for the dialogs that only need a yes or no: both the agreement dialog and the
     * remove dialog report through it.
     */
    public interface onDeleteDialogClickListener {
        void onAgree();

        void onCancel();
    }

    /**
     * Callback for the rename dialog; onAgree receives the entered name already trimmed and never
     * empty.
     */
    public interface onDialogClickListener {
        void onAgree(String name);

        void onCancel();
    }

    /**
     * First-run agreement. It cannot be dismissed by back or an outside tap, so the user has to
     * choose; 《用户协议》 and 《隐私政策》 in the text open the two pages.
     */
    public static void agreement_Dialog(Activity activity, onDeleteDialogClickListener listener) {
        DialogUserLayout1Binding binding = DialogUserLayout1Binding.inflate(activity.getLayoutInflater());
        Dialog dialog = newDialog(activity, binding.getRoot());
        dialog.setCancelable(false);

        String text = "欢迎使用" + activity.getString(R.string.app_name)
                + "！我们非常重视您的个人信息和隐私保护。在您使用本应用前，请仔细阅读《用户协议》和《隐私政策》，"
                + "您同意并接受全部条款后再开始使用我们的服务。";
        SpannableString span = new SpannableString(text);
        // The link words must appear in text, since addLink looks them up with indexOf; each
        // occurs once here, so the first match is the only one.
        addLink(span, "《用户协议》", "用户协议", BaseConstants.getYHXY());
        addLink(span, "《隐私政策》", "隐私政策", BaseConstants.getYSZC());
        binding.tvContent.setText(span);
        // Without LinkMovementMethod the ClickableSpans never receive taps; the transparent
        // highlight stops a coloured block flashing over the link when it is pressed.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);

        binding.tvUserAgree.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onAgree();
        });
        binding.tvUserCancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        dialog.show();
    }

    /**
     * Asks for a new name (at most NAME_MAX_LENGTH characters, counted in tvNumber); an empty name
     * is refused with a toast and the dialog stays open.
     */
    public static void RenameDialog(Activity activity, onDialogClickListener listener) {
        DialogRenameBinding binding = DialogRenameBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = newDialog(activity, binding.getRoot());

        // The LengthFilter cuts typed or pasted text at 20 characters, so the counter never shows
        // more than 20/20.
        binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(NAME_MAX_LENGTH)});
        binding.tvNumber.setText("0/" + NAME_MAX_LENGTH);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count includes spaces that are trimmed on confirm: "  ab " shows 5/20 but is
                // accepted as "ab".
                binding.tvNumber.setText(s.length() + "/" + NAME_MAX_LENGTH);
            }
        });

        binding.tvDeleteAgree.setOnClickListener(v -> {
            String name = binding.etInput.getText().toString().trim();
            // A name of only spaces trims to empty and is refused here; the early return leaves
            // the dialog open for another try.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("请输入作品名称");
                return;
            }
            dialog.dismiss();
            listener.onAgree(name);
        });
        binding.tvDeleteCancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        dialog.show();
    }

    /**
     * Confirms removing the checked works.
     */
    public static void RemoveMyBookDialog(Activity activity, onDeleteDialogClickListener listener) {
        DialogRemoveMyBookBinding binding = DialogRemoveMyBookBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = newDialog(activity, binding.getRoot());
        binding.dialogToolContent.setText("确定删除选中的作品吗？");
        binding.tvDeleteAgree.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onAgree();
        });
        binding.tvDeleteCancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        dialog.show();
    }

    /**
     * A title-less dialog on a transparent window (the layouts draw their own rounded card),
     * 85% of the screen wide.
     */
    private static Dialog newDialog(Activity activity, View content) {
        // The no-title feature has to be requested before setContentView, as Android refuses
        // window features once content is added.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width comes from the screen, not the activity's view: on a 1080 px wide screen (int)
        // (1080 * 0.85) gives 918 px; the height follows the layout.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85f);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * Makes the first occurrence of word in span open the page at url, titled title.
     */
    private static void addLink(SpannableString span, String word, String title, String url) {
        // Only the first match gets the span, and word must occur in span for start to be a valid
        // position.
        int start = span.toString().indexOf(word);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The page opens from the tapped view's context, which is the dialog's activity.
                YhxyWebShowActivity.start(widget.getContext(), title, url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding the draw state replaces the default link look with this fixed colour
                // and no underline.
                ds.setColor(Color.parseColor("#485EF8"));
                ds.setUnderlineText(false);
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
