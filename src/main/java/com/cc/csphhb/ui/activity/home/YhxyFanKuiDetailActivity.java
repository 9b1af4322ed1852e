/*
 * Lets the user send feedback. The message box is capped and counted as the user types. submit
 * refuses blank text, shows a loading view and posts the message and contact through
 * MyHttpRetrofit.feedback; on success it thanks the user and closes the page. BaseObserver calls
 * onSuccess or onFailure first and onComplete(boolean) after, so the loading view is hidden in
 * both outcomes.
 */
package com.cc.csphhb.ui.activity.home;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.satusbar.StatusBarUtil;
import com.cc.csphhb.databinding.YhxyActDetailBinding;
import com.cc.csphhb.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

/**
 * 意见反馈: a message (at most MESSAGE_MAX_LENGTH characters, counted live) and an optional
 * contact are sent to the server; the customer-service WeChat id and phone are shown below.
 */
public class YhxyFanKuiDetailActivity extends BaseViewBindingActivity<YhxyActDetailBinding> {
    /**
     * Used by both the input filter and the counter text, so the limit shown and the limit
     * enforced stay equal.
     */
    private static final int MESSAGE_MAX_LENGTH = 200;

    @Override
    public void init() {
        setStatusBarColor(R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        binding.btnMainLeft.setOnClickListener(v -> finish());
        binding.tvTitle.setText("意见反馈");
        binding.txtKefu.setText(BaseConstants.getKfWx());
        binding.txtKefuTell.setText(BaseConstants.getKfTell());

        // LengthFilter cuts typed or pasted text at 200 characters, so the counter never goes past
        // 200/200.
        binding.etMessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MESSAGE_MAX_LENGTH)});
        // Sets the counter before any edit, since afterTextChanged runs only once the text
        // changes.
        binding.tvMessageLength.setText("0/" + MESSAGE_MAX_LENGTH);
        binding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text, so spaces count: "ab " shows 3/200.
                binding.tvMessageLength.setText(s.length() + "/" + MESSAGE_MAX_LENGTH);
            }
        });

        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {

    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    private void submit() {
        String content = binding.etMessage.getText().toString().trim();
        // Checks the trimmed text, so a message of only spaces is refused here without a request.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入反馈内容");
            return;
        }
        // The contact may be left empty; it is sent trimmed.
        String contact = binding.etCall.getText().toString().trim();
        showLoadView("正在提交...");
        MyHttpRetrofit.feedback(content, contact, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                ToastUtil.showToast("感谢您的反馈");
                finish();
            }

            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                // For a non-200 reply this is the server's msg; for a network error it is the
                // exception's own message.
                ToastUtil.showToast(throwable.getMessage());
            }

            @Override
            public void onComplete(boolean isSuccess) {
                hideLoadView();
            }
        });
    }
}
