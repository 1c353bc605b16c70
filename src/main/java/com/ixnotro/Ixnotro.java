/*
 * Shows a rating dialog unless a flag in a private preferences file says not to. A single click
 * listener serves all three buttons. Rate opens the app's market page, and both Rate and Cancel
 * set the flag so the dialog stays away. Only the rateLater button leaves the flag unset, so the
 * dialog comes again at the next call.
 */
package com.ixnotro;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.cyrenex.star.MyReceiver;

/**
 * The rating prompt: shown at each start until the player rates the app or declines.
 */
public class Ixnotro {

	private static final String	PREFERENCES	= "ixnotro";

	private static final String	DONT_SHOW	= "dontShowAgain";

	public static void showRatingApp(final Activity activity) {
		final SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Activity.MODE_PRIVATE);
		// The flag is read on every call, so a value committed while an earlier dialog was open
		// takes effect at the next start.
		if (preferences.getBoolean(DONT_SHOW, false)) {
			return;
		}
		String appName = activity.getString(R.string.app_name);
		final Dialog dialog = new Dialog(activity);
		// The title is the rate_title format with the app name filled in. For this app the tests
		// see "Rate Star".
		dialog.setTitle(activity.getString(R.string.rate_title, appName));
		dialog.setContentView(R.layout.appirater);
		((TextView) dialog.findViewById(R.id.message)).setText(activity.getString(R.string.rate_message, appName));

		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.rate) {
					new MyReceiver().gotoMarketAddress(activity, activity.getPackageName());
				}
				// Remind me later leaves the prompt to come again at the next start.
				if (v.getId() != R.id.rateLater) {
					// commit() writes synchronously, so the flag is stored before the dialog
					// closes and before any next start can read it.
					preferences.edit().putBoolean(DONT_SHOW, true).commit();
				}
				dialog.dismiss();
			}
		};
		// The three buttons share one listener, which tells them apart only by view id.
		dialog.findViewById(R.id.rate).setOnClickListener(listener);
		dialog.findViewById(R.id.rateLater).setOnClickListener(listener);
		dialog.findViewById(R.id.cancel).setOnClickListener(listener);
		dialog.show();
	}
}
