/*
 * Not an assertion test. It starts PopStar through create, start, resume and visible, then prints
 * three things for a person to read: the classes of the content views, the banner's unit id and
 * visibility, and the title of the latest dialog, which is the rating prompt.
 */
package com.cyrenex.star;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts PopStar on Robolectric and prints what came up: mvn -B test -Dtest=PopStarExample
 */
@RunWith(RobolectricTestRunner.class)
public class PopStarExample {

	@Test
	public void start() {
		PopStar popStar = Robolectric.buildActivity(PopStar.class).setup().get();
		ViewGroup content = popStar.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			System.out.println("content view " + i + ": " + content.getChildAt(i).getClass().getName());
		}
		System.out.println("banner unit id: " + popStar.mAdView.getAdUnitId() + ", "
				+ (popStar.mAdView.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
		// getLatestDialog returns the last dialog created in this test, so this line relies on the
		// rating prompt having been created at start.
		System.out.println("rating prompt: " + shadowOf(ShadowDialog.getLatestDialog()).getTitle()
				+ (ShadowDialog.getLatestDialog().isShowing() ? " (showing)" : ""));
	}
}
