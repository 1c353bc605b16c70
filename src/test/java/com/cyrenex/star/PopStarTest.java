/*
 * Starts PopStar on Robolectric and checks its screen layout, banner visibility, ads-id fallback
 * and score submission. It also checks the leaderboard screens and the three buttons of the rating
 * prompt. Scores are observed through the GamesClient, which logs each submission under its own
 * tag, and logged() collects those messages. Sign-in goes through GameHelper, which signs in at
 * once when asked. The main looper is advanced before any check that depends on posted work.
 */
package com.cyrenex.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.games.GamesClient;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zc.pop.star.oooo.R;

@RunWith(RobolectricTestRunner.class)
public class PopStarTest {

	/**
	 * setup() runs create, start, postCreate, resume and visible, so the rating prompt has already
	 * been shown when this returns.
	 */
	private static PopStar start() {
		return Robolectric.buildActivity(PopStar.class).setup().get();
	}

	private static List<String> logged(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void startsWithGameViewBannerAndRatingPrompt() {
		PopStar popStar = start();

		ViewGroup content = popStar.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals(content.getChildAt(1), popStar.mAdView.getParent());

		// The banner's layout and visibility are expected to be in place only after a second of
		// main-looper time has passed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) popStar.mAdView.getLayoutParams();
		// RelativeLayout.TRUE in the ALIGN_PARENT_BOTTOM slot means the banner is pinned to the
		// bottom of its parent.
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(View.INVISIBLE, popStar.mAdView.getVisibility());

		Dialog prompt = ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());
		assertEquals("Rate Star", shadowOf(prompt).getTitle().toString());
		assertTrue(prompt.findViewById(R.id.rate).isShown());
	}

	@Test
	public void showAdsAndDismissAdsSetBannerVisibility() {
		// With no running PopStar, these static calls must return without failing. Nothing else is
		// checked for this part.
		PopStar.sPopStar = null;
		PopStar.showAds();
		PopStar.dismissAds();

		PopStar popStar = start();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		PopStar.showAds();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, popStar.mAdView.getVisibility());
		PopStar.dismissAds();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.INVISIBLE, popStar.mAdView.getVisibility());
	}

	@Test
	public void adsIdFallsBackToDefaultAndTakesOnlineIdAtNextCall() {
		Context context = RuntimeEnvironment.getApplication();
		String defaultId = "YOUR_ADMOB_BANNER_UNIT_ID";
		// With neither a stored adsKey nor an online admobID, the default is returned. An empty
		// adsKey counts the same as a missing one.
		assertEquals(defaultId, UmengAdsUtil.getAdsId(context));
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("adsKey", "").commit();
		assertEquals(defaultId, UmengAdsUtil.getAdsId(context));

		// Where Umeng's server would put its online parameters: see the stand-in MobclickAgent.
		SharedPreferences online = context.getSharedPreferences("umeng_online_parameters", Context.MODE_PRIVATE);
		online.edit().putString("admobID", "online-id").commit();
		// The online id is not used by the call that first sees it, only from the next call on.
		// Here the first call returns the default and the second returns online-id. After that, an
		// empty online value does not displace it.
		assertEquals(defaultId, UmengAdsUtil.getAdsId(context));
		assertEquals("online-id", UmengAdsUtil.getAdsId(context));
		online.edit().putString("admobID", "").commit();
		assertEquals("online-id", UmengAdsUtil.getAdsId(context));
	}

	@Test
	public void showInitailAdsShowsChartboostInterstitial() {
		start();
		PopStar.showInitailAds();
		// showInterstitial logs its name under the Chartboost tag, so finding it in the log is the
		// check.
		assertTrue(logged("Chartboost").contains("showInterstitial"));
	}

	@Test
	public void commitScoreSendsModeBoardOnlyWhileSignedIn() {
		PopStar popStar = start();
		// The player starts signed out, so this score of 5 must submit nothing.
		popStar.commitScore(0, 5);
		assertTrue(logged("GamesClient").isEmpty());

		// beginUserInitiatedSignIn signs in at once and calls the sign-in listener.
		popStar.mHelper.beginUserInitiatedSignIn();
		popStar.commitScore(0, 10);
		popStar.commitScore(2, 20);
		popStar.commitScore(1, 30);
		popStar.commitScore(7, 40);
		// Mode 0 goes to the classic board, 2 to the move board and 1 to the time board. Mode 7,
		// outside those, is expected to land on the time board as well.
		assertEquals(Arrays.asList("submitScore " + PopStar.CLASSIC_MODE_LEADERBOARD + " 10", "submitScore " + PopStar.MOVE_MODE_LEADERBOARD + " 20",
				"submitScore " + PopStar.TIME_MODE_LEADERBOARD + " 30", "submitScore " + PopStar.TIME_MODE_LEADERBOARD + " 40"), logged("GamesClient"));
	}

	@Test
	public void showRankOpensAllBoardsOrSignsInAndOpensClassicBoard() {
		ActivityController<PopStar> controller = Robolectric.buildActivity(PopStar.class).setup();
		PopStar popStar = controller.get();
		// This first call is made signed out. It is expected to sign in, submit a classic-board
		// score of 0, and open the classic board with request code 5001.
		popStar.showRank();
		assertEquals(Arrays.asList("submitScore " + PopStar.CLASSIC_MODE_LEADERBOARD + " 0"), logged("GamesClient"));
		ShadowActivity.IntentForResult board = shadowOf(popStar).getNextStartedActivityForResult();
		assertEquals(5001, board.requestCode);
		assertEquals(PopStar.CLASSIC_MODE_LEADERBOARD, board.intent.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));

		// Now signed in, the same call opens the all-boards screen with the same request code.
		popStar.showRank();
		ShadowActivity.IntentForResult all = shadowOf(popStar).getNextStartedActivityForResult();
		assertEquals(5001, all.requestCode);
		assertEquals(GamesClient.ACTION_SHOW_ALL_LEADERBOARDS, all.intent.getAction());

		// Back in the game later, the player is signed in again without asking for the boards.
		controller.pause().stop().start().resume();
		assertEquals(1, logged("GamesClient").size());
		assertNull(shadowOf(popStar).getNextStartedActivityForResult());
	}

	@Test
	public void rateOpensMarketPageAndPromptStaysAway() {
		PopStar popStar = start();
		Dialog prompt = ShadowDialog.getLatestDialog();
		prompt.findViewById(R.id.rate).performClick();
		assertEquals("market://details?id=zc.pop.star.oooo", shadowOf(popStar).getNextStartedActivity().getDataString());
		assertFalse(prompt.isShowing());

		// The second start finds the dontShowAgain flag set and creates no dialog, so the latest
		// dialog is still the first one.
		start();
		assertSame(prompt, ShadowDialog.getLatestDialog());
	}

	@Test
	public void rateLaterBringsPromptBackAndCancelDoesNot() {
		start();
		ShadowDialog.getLatestDialog().findViewById(R.id.rateLater).performClick();
		// After rateLater the flag stays unset, so this start creates and shows a new prompt.
		start();
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());

		prompt.findViewById(R.id.cancel).performClick();
		start();
		// After cancel the flag is set, so the next start creates no new dialog.
		assertSame(prompt, ShadowDialog.getLatestDialog());
		assertFalse(prompt.isShowing());
	}
}
