/*
 * Drives the push receiver through real broadcasts on Robolectric. push() sends a message-received
 * intent with a JSON extra, runs the main looper so the receiver handles it, and returns the
 * shadow notification manager for inspection. The tests check three things. A complete
 * recommendation becomes one notification with the push icon, title and text. An incomplete or
 * empty recommendation, or one for an installed package, posts nothing. Tapping the notification
 * opens the market page of the recommended package.
 */
package com.cyrenex.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import zc.pop.star.oooo.R;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

	private final Application application = RuntimeEnvironment.getApplication();

	private ShadowNotificationManager push(String json) {
		application.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_EXTRA, json));
		// The broadcast is delivered on the main looper, so without this idle the receiver would
		// not have run when the notifications are read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	@Test
	public void pushMessagePostsRecommendation() {
		ShadowNotificationManager notifications = push("{recommendTitle:'New game',recommendMessage:'Try it',recommendPackage:'com.example.game'}");

		assertEquals(1, notifications.size());
		Notification notification = notifications.getAllNotifications().get(0);
		assertEquals(R.drawable.ic_push, notification.icon);
		assertEquals("New game", shadowOf(notification).getContentTitle().toString());
		assertEquals("Try it", shadowOf(notification).getContentText().toString());
	}

	@Test
	public void noRecommendationForInstalledPackageEmptyFieldMissingKeyOrNoPayload() {
		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.example.installed";
		shadowOf(application.getPackageManager()).installPackage(installed);

		// Any one of these four pushes would add a notification if it were accepted, so a single
		// zero count after the last covers all four: an installed package, an empty message, a
		// null payload and a missing title.
		push("{recommendTitle:'t',recommendMessage:'m',recommendPackage:'com.example.installed'}");
		push("{recommendTitle:'t',recommendMessage:'',recommendPackage:'com.example.game'}");
		push(null);
		assertEquals(0, push("{recommendMessage:'m',recommendPackage:'com.example.game'}").size());
	}

	@Test
	public void tapOpensMarketPageOfRecommendedPackage() throws Exception {
		Notification notification = push("{recommendTitle:'t',recommendMessage:'m',recommendPackage:'com.example.game'}").getAllNotifications().get(0);
		notification.contentIntent.send();
		shadowOf(Looper.getMainLooper()).idle();

		Intent market = shadowOf(application).getNextStartedActivity();
		assertEquals("market://details?id=com.example.game", market.getDataString());
		// NEW_TASK is expected because Android requires it when an activity is started from
		// outside an activity's task.
		assertTrue((market.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertTrue(market.hasCategory(Intent.CATEGORY_BROWSABLE));

		// A direct broadcast of this action with an empty package must start no activity at all.
		application.sendBroadcast(new Intent("com.mt.action.org").putExtra("recommendPackage", ""));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(application).getNextStartedActivity());
	}
}
