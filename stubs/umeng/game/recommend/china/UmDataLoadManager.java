// Stand-in for Umeng's app-recommendation service: there is no server here; each request is logged.
package umeng.game.recommend.china;

import android.app.Activity;
import android.util.Log;

public class UmDataLoadManager {

	private static final UmDataLoadManager	sInstance	= new UmDataLoadManager();

	public static UmDataLoadManager getInstance() {
		return sInstance;
	}

	public void recommendApps(Activity activity) {
		Log.i("UmDataLoadManager", "recommendApps " + activity.getClass().getSimpleName());
	}
}
