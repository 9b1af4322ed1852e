/*
 * Holds fixed build settings plus the support contacts and agreement links used by the app,
 * starting from built-in defaults. initBaseSetInfo overwrites each default only with a non-empty
 * server value, keeps the object, passes its ad info to toSynchronization and saves it as JSON
 * under "baseSetInfo". getBaseSetInfo rebuilds it from that JSON the first time it is needed in a
 * process.
 */
package com.ralvidex.basemodule;

import android.text.TextUtils;

import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.utils.GsonUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

/**
 * BaseConstants  基类常量
 */

public class BaseConstants {

	/**
	 * 接口地址
	 */
	public final static String BASE_URL = "https://app-manage.example/appManage/";
	/**
	 * 分包渠道
	 */
	public static final String MARKET = "other";
	/**
	 * 是否启用加密(默认true加密)
	 */
	public static final boolean ENABLE_ENCODE = true;

	/**
	 * 是否为华为渠道
	 */
	public static final boolean isHuawei = false;
	/**
	 * 开放信息模块
	 */
	private static BaseSetInfo baseSetInfo;
	/**
	 * 默认微信
	 */
	private static String KF_WX = "support_wx_example";
	/**
	 * 默认客服电话
	 */
	private static String KF_TELL = "00000000000";

	/**
	 * 默认用户协议
	 */
	private static String YHXY = "https://agreements.example/android/com.cc.csphhb/yhxy.html";
	/**
	 * 默认隐私政策
	 */
	private static String YSZC = "https://agreements.example/android/com.cc.csphhb/yszccsp.html";


	/**
	 * Returns an empty string instead of null.
	 */
	public static String getKfWx() {
		return KF_WX == null ? "" : KF_WX;
	}

	public static String getKfTell() {
		return KF_TELL == null ? "" : KF_TELL;
	}

	public static String getYHXY() {
		return YHXY;
	}

	public static String getYSZC() {
		return YSZC;
	}

	public static void initBaseSetInfo(BaseSetInfo baseSetInfo) {
		BaseSetInfo.InfoDTOS info = baseSetInfo.getInfo();
		// Each value is kept when the incoming one is null or empty, so a partial server response
		// leaves earlier values in place.
		if (!TextUtils.isEmpty(info.getInfo().getAgreementPath())) YHXY = info.getInfo().getAgreementPath();
		if (!TextUtils.isEmpty(info.getInfo().getPrivacyPath())) YSZC = info.getInfo().getPrivacyPath();
		if (!TextUtils.isEmpty(info.getInfo().getWeiXin())) KF_WX = info.getInfo().getWeiXin();
		if (!TextUtils.isEmpty(info.getInfo().getPhone())) KF_TELL = info.getInfo().getPhone();
		BaseConstants.baseSetInfo = baseSetInfo;
		baseSetInfo.getAdInfo().toSynchronization(BaseApplication.getApp());
		// Saved so getBaseSetInfo can restore it in a later process.
		SharedPrefUtil.saveString("baseSetInfo", GsonUtils.toJson(baseSetInfo));
	}

	public static BaseSetInfo getBaseSetInfo() {
		if (baseSetInfo == null) {
			// With nothing saved, "{}" is parsed instead; the result still goes through
			// initBaseSetInfo, which re-runs the ad sync and saves it again.
			String json = SharedPrefUtil.getString("baseSetInfo", "{}");
			BaseSetInfo info = GsonUtils.fromJson(json, BaseSetInfo.class);
			initBaseSetInfo(info);
		}
		return baseSetInfo;
	}
}
