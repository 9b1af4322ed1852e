package com.cc.csphhb.ui.activity.home;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.text.HtmlCompat;

import com.cc.csphhb.Utils.ExecutorUtils;
import com.cc.csphhb.databinding.ActYhxyShowBinding;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shows a page (user agreement, privacy policy) as plain text: the page is fetched in the
 * background and its HTML reduced to text.
 */
public class YhxyWebShowActivity extends BaseViewBindingActivity<ActYhxyShowBinding> {

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, YhxyWebShowActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // The layout has no title view: the title becomes the activity's title.
        setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra("url");
        ExecutorUtils.getInstance().getExecutorService().execute(() -> {
            try {
                CharSequence text = htmlToText(download(url));
                runOnUiThread(() -> binding.textView.setText(text));
            } catch (IOException e) {
                runOnUiThread(() -> ToastUtil.showToast("加载失败：" + e.getMessage()));
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    /**
     * Reads the page at url as UTF-8.
     */
    private static String download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Drops the head, styles and scripts (their text is not page content), then turns the rest
     * into text with its line breaks.
     */
    private static CharSequence htmlToText(String html) {
        String body = html.replaceAll("(?is)<(head|style|script)[^>]*>.*?</\\1>", "");
        return HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}
