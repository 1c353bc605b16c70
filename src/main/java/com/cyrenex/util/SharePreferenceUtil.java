/*
 * Lazily builds one shared reader over the app's default SharedPreferences and reads int values
 * from it. The reader is built from the application context, so the kept instance holds no
 * activity.
 */
package com.cyrenex.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the app's default SharedPreferences, the ones UmengAdsUtil keeps the ads id in.
 */
public class SharePreferenceUtil {

	private static SharePreferenceUtil	sInstance;

	private final SharedPreferences		mPreferences;

	private SharePreferenceUtil(Context context) {
		mPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
	}

	/**
	 * Synchronized so two first calls can't each build an instance. Once the instance exists,
	 * later calls ignore the context they pass.
	 */
	public static synchronized SharePreferenceUtil getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new SharePreferenceUtil(context);
		}
		return sInstance;
	}

	public int getInt(String key, int defValue) {
		return mPreferences.getInt(key, defValue);
	}
}
