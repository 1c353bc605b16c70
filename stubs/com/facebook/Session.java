// Stand-in for the Facebook sign-in session: nothing in this program opens one, so there is no
// active session.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

public class Session {

	public static Session getActiveSession() {
		return null;
	}

	public boolean onActivityResult(Activity currentActivity, int requestCode, int resultCode, Intent data) {
		return false;
	}
}
