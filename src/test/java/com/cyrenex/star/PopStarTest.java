package com.cyrenex.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import zc.pop.star.oooo.R;

@RunWith(RobolectricTestRunner.class)
public class PopStarTest {

	@Test
	public void startsWithGameViewBannerAndRatingPrompt() {
		PopStar popStar = Robolectric.buildActivity(PopStar.class).setup().get();

		ViewGroup content = popStar.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals(content.getChildAt(1), popStar.mAdView.getParent());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) popStar.mAdView.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(View.INVISIBLE, popStar.mAdView.getVisibility());

		Dialog prompt = ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());
		assertEquals("Rate Star", shadowOf(prompt).getTitle().toString());
		assertTrue(prompt.findViewById(R.id.rate).isShown());
	}
}
