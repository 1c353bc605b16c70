/*
 * Supplies the AdMob banner unit ID, taking it from a Umeng online parameter cached in the default
 * SharedPreferences and falling back to a built-in default.
 */
package com.cyrenex.star;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

public class UmengAdsUtil {

	 private static final String DEFAULT_KEY = "YOUR_ADMOB_BANNER_UNIT_ID";

	private static final String ADMOB_ONLINE_KEY ="admobID";

	private static final String ADMOB_KEY_PREFERENCE = "adsKey";

	

	// 在创建广告之前调用updateOnlineConfig
	public static String getAdsId(Context context) {
		
		// Refreshes Umeng's online parameters before the cached ID is read.
		MobclickAgent.updateOnlineConfig(context);
		
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		/* 获取广告ID */
		String adsID = sharedPreferences.getString(ADMOB_KEY_PREFERENCE, DEFAULT_KEY);
		if (TextUtils.isEmpty(adsID)) {
			adsID = DEFAULT_KEY;
		}

		loadOnlineAdsID(context);

		return adsID;
	}

	/***
	 * 加载友盟在线参数
	 */
	public static void loadOnlineAdsID(Context context) {
		if (context != null) {
			String onlineAdsID = MobclickAgent.getConfigParams(context, ADMOB_ONLINE_KEY);
			if (!TextUtils.isEmpty(onlineAdsID)) {
				// 存到本地
				SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
				// commit writes synchronously, so the stored ID is there for the next launch.
				sharedPreferences.edit().putString(ADMOB_KEY_PREFERENCE, onlineAdsID).commit();
			}
		}
	}
}
