// Stand-in for the AdMob banner: an empty view, no ad is fetched; the unit id it loads is logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	private String	mAdUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return mAdUnitId;
	}

	public void setAdSize(AdSize adSize) {
	}

	public void loadAd(AdRequest request) {
		Log.i("AdView", "loadAd " + mAdUnitId);
	}

	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
	}
}
