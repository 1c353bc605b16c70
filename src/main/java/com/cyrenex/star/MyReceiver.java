package com.cyrenex.star;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONException;
import org.json.JSONObject;

import zc.pop.star.oooo.R;

public class MyReceiver extends BroadcastReceiver {
	private static final String					TAG						= "MyReceiver";

	private static final String					ACTION_MT				= "com.mt.action.org";

	private static final int					NOTIFICATION_ID			= 123456789;

	private static final String					RECOMMEND_MESSAGE		= "recommendMessage";
	private static final String					RECOMMEND_TITLE			= "recommendTitle";
	private static final String					RECOMMEND_PACKAGENAME	= "recommendPackage";

	@Override
	public void onReceive(Context context, Intent intent) {
		// The ACTION_MT branch is how the notification's PendingIntent reaches startRecommend, so
		// the receiver has to get that action as well as the JPush one for a tap to do anything.
		if (ACTION_MT.equals(intent.getAction())) {
			startRecommend(context, intent);
		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Bundle bundle = intent.getExtras();
			resolveRecommend(context, bundle);
		}
	}

	private void resolveRecommend(Context context, Bundle bundle) {
		if (bundle != null) {
			// The JSON arrives as a string under JPush's extra key; a message without it is
			// ignored.
			String recommendInfo = bundle.getString(JPushInterface.EXTRA_EXTRA);
			if (recommendInfo == null) {
				return;
			}
			try {
				JSONObject jsonObject = new JSONObject(recommendInfo);
				if (jsonObject != null) {
					// getString throws JSONException when a key is absent, and the catch below
					// only logs it, so a missing key drops the message just as an empty value
					// does.
					String recommendMessage = jsonObject.getString(RECOMMEND_MESSAGE);
					String recommendPackage = jsonObject.getString(RECOMMEND_PACKAGENAME);
					String recommendTitle = jsonObject.getString(RECOMMEND_TITLE);
					if (!TextUtils.isEmpty(recommendMessage) && !TextUtils.isEmpty(recommendPackage) && !TextUtils.isEmpty(recommendTitle)) {
						// Only packages that are not installed yet get recommended.
						boolean packageInstalled = isPackageInstalled(context, recommendPackage);
						if (!packageInstalled) {
							showRecommendNotification(context, recommendTitle, recommendMessage, recommendPackage, R.drawable.ic_push);
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public static void showRecommendNotification(Context context, String title, String message, String packageName, int iconID) {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification(iconID, message, System.currentTimeMillis());
		PendingIntent contentIntent;

		Intent intent = new Intent(ACTION_MT);
		intent.putExtra(RECOMMEND_PACKAGENAME, packageName);

		// Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
		// PendingIntent, and its package extra is overwritten by the latest call.
		contentIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(context, title, message, contentIntent);

		// Auto-cancel removes the notification once it is tapped.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		// The fixed ID makes each new notification replace the previous one instead of stacking.
		notificationManager.notify(NOTIFICATION_ID, notification);
	}

	private void startRecommend(Context context, Intent intent) {
		String packageString = intent.getStringExtra(RECOMMEND_PACKAGENAME);
		if (!TextUtils.isEmpty(packageString)) {
			gotoMarketAddress(context, packageString);
		}
	}

	public void gotoMarketAddress(Context context, String packageName) {
		try {
			Uri uri = Uri.parse("market://details?id=" + packageName);
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			it.addCategory(Intent.CATEGORY_BROWSABLE);
			context.startActivity(it);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
		}
		return sb.toString();
	}

	/**
	 * Returns true only if getPackageInfo finds the package; NameNotFoundException is mapped to
	 * false.
	 */
	public static boolean isPackageInstalled(Context context, String pkg) {
		PackageManager pm = context.getPackageManager();
		PackageInfo info;
		try {
			info = pm.getPackageInfo(pkg, 0);
		} catch (PackageManager.NameNotFoundException e) {
			info = null;
		}
		if (info == null) {
			return false;
		} else {
			return true;
		}
	}
}
