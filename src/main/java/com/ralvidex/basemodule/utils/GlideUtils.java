/*
 * Loads an image into an ImageView, cropped to a circle. The two overloads differ only in the
 * source handed to Glide: a resource id or a URL string.
 */
package com.ralvidex.basemodule.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载
 */
public class GlideUtils {

    //圆形图片（资源）
    public static void loadCircleBitmap(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).circleCrop().into(imageView);
    }

    //圆形图片（网络地址）
    public static void loadCircleBitmap(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }
}
