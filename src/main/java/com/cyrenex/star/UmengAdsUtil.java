package com.cyrenex.star;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

public class UmengAdsUtil {

	 private static final String DEFAULT_KEY = "YOUR_ADMOB_BANNER_UNIT_ID";

	private static final String Admob_ONLINE_KEY ="admobID";

	private static final String ADMOB_KEY_PERFERENCE = "adsKey";

	

	// 在创建广告之前调用updateOnlineQonfig
	public static String getAdsId(Context context) {
		
		// The returned id is the one stored before this call. A newer online value saved by
		// loadOnlineAdsID takes effect on the next call.
		MobclickAgent.updateOnlineConfig(context);
		
		SharedPreferences shared_preference = PreferenceManager.getDefaultSharedPreferences(context);
		/* 获取广告ID */
		String adsID = shared_preference.getString(ADMOB_KEY_PERFERENCE, DEFAULT_KEY);
		// A stored empty string also falls back to the default id.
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
			String online_adsID = MobclickAgent.getConfigParams(context, Admob_ONLINE_KEY);
			// An empty or absent online value leaves the stored id unchanged.
			if (!TextUtils.isEmpty(online_adsID)) {
				// 存到本地
				SharedPreferences shared_preference = PreferenceManager.getDefaultSharedPreferences(context);
				shared_preference.edit().putString(ADMOB_KEY_PERFERENCE, online_adsID).commit();
			}
		}
	}
}
