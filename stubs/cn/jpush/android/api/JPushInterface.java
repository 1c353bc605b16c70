// Stand-in for the JPush client: there is no push server here. Messages reach the app as the
// ACTION_MESSAGE_RECEIVED broadcast, with the message's extras under EXTRA_EXTRA.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

	public static final String	ACTION_MESSAGE_RECEIVED	= "cn.jpush.android.intent.MESSAGE_RECEIVED";

	public static final String	EXTRA_EXTRA				= "cn.jpush.android.EXTRA";

	public static void init(Context context) {
	}

	public static void setDebugMode(boolean debug) {
	}
}
