// Stand-in for the Chartboost ad service: no ads are fetched or shown here; a shown interstitial is logged.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {

	private static Chartboost	sChartboost;

	public static synchronized Chartboost sharedChartboost() {
		if (sChartboost == null) {
			sChartboost = new Chartboost();
		}
		return sChartboost;
	}

	public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {
	}

	public void onStart(Activity activity) {
	}

	public void startSession() {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	public void cacheInterstitial() {
	}

	public void showInterstitial() {
		Log.i("Chartboost", "showInterstitial");
	}
}
