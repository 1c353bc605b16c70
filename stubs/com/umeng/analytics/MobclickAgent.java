// Stand-in for Umeng analytics and its online parameters: nothing is reported, and there is no
// server to ask. Online parameters are read from a preferences file of this stand-in's own, where
// Umeng's server would have put them.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	private static final String	ONLINE_PARAMETERS	= "umeng_online_parameters";

	public static void onError(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void updateOnlineConfig(Context context) {
	}

	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences(ONLINE_PARAMETERS, Context.MODE_PRIVATE).getString(key, "");
	}
}
