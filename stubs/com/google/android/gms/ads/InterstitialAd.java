// Stand-in for the AdMob interstitial: no ad is fetched; the unit id it loads is logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private String	mAdUnitId;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		Log.i("InterstitialAd", "loadAd " + mAdUnitId);
	}
}
