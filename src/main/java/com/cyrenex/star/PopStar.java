/*
 * Hosts the cocos2d-x game and connects it to analytics, push, ads and Google Play Games
 * leaderboards. onCreate stores the instance in the static sPopStar, which the static ad methods
 * go through, so they do nothing until onCreate has run. Banner visibility changes are posted to
 * mHandler, and score and leaderboard calls run on the UI thread. Lifecycle callbacks forward to
 * Chartboost, GameHelper, Umeng and the banner. showRank and onSignInSucceeded work together
 * through mNeedShowLeaderboard to open a leaderboard after a sign-in that showRank started.
 */
package com.cyrenex.star;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.jpush.android.api.JPushInterface;

import com.ixnotro.Ixnotro;
import com.chartboost.sdk.Chartboost;
import com.facebook.Session;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.example.games.basegameutils.GameHelper;
import com.cyrenex.util.SharePreferenceUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import umeng.game.recommend.china.UmDataLoadManager;

public class PopStar extends Cocos2dxActivity implements GameHelper.GameHelperListener {

	public static final String		kPerference_Award_Coins		= "kPerference_Award_Coins";

	/**
	 * Set in onCreate and never cleared; the static entry points reach the activity through it.
	 */
	public static PopStar			sPopStar;
	public Chartboost				mChartboost;
	public InterstitialAd			mInterstitialAd;
	public Handler					mHandler					= new Handler();

	/**
	 * Held only in memory; getAwardDots reads the saved preference under kPerference_Award_Coins
	 * instead, and nothing in this class copies one value into the other.
	 */
	int	mAwardDotsCount					= 0;					// 表示獲得獎勵點數

	static {
		// Loaded in the static initializer so the native library is present before any activity
		// code runs.
		System.loadLibrary("cocos2dcpp");
	}

	public AdView			mAdView;
	public GameHelper		mHelper;

	public int				mBestScore					= 0;

	public boolean			mNeedShowLeaderboard		= false;

	private String[]		mAdditionalScopes;

	// Client request flags
	public final static int	CLIENT_GAMES				= 0x01;
	public final static int	CLIENT_PLUS					= 0x02;
	public final static int	CLIENT_APPSTATE				= 0x04;
	/**
	 * 0x01 | 0x04 | 0x02 = 0x07, all three client bits.
	 */
	public final static int	CLIENT_ALL					= CLIENT_GAMES | CLIENT_APPSTATE | CLIENT_PLUS;

	public static final String		CLASSIC_MODE_LEADERBOARD		= "YOUR_CLASSIC_MODE_LEADERBOARD_ID";
	public static final String		MOVE_MODE_LEADERBOARD		= "YOUR_MOVE_MODE_LEADERBOARD_ID";
	public static final String		TIME_MODE_LEADERBOARD 		= "YOUR_TIME_MODE_LEADERBOARD_ID";


	// Requested clients. By default, that's just the games client.
	protected int mRequestedClients = CLIENT_GAMES;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 初始化

		sPopStar = this;

		// Starts Umeng error reporting before the other SDKs are set up.
		MobclickAgent.onError(this);

		UmengUpdateAgent.update(this);
		
		UmDataLoadManager.getInstance().recommendApps(this);
		
		Ixnotro.showRatingApp(this);

		JPushInterface.init(this);

		JPushInterface.setDebugMode(true);

		initChartBoost();
		
		mHelper = new GameHelper(this);
		// GameHelper has to be set up here, before onStart forwards to mHelper.onStart.
		mHelper.setup(this, mRequestedClients, mAdditionalScopes);

		/* 友盟廣告轉換 */
		setupAds();

		/* admob全屏廣告 */
		initAdmobInterstitialAds();

	}

	private void initChartBoost() {
		mChartboost = Chartboost.sharedChartboost();
		String appId = "YOUR_CHARTBOOST_APP_ID";
		String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
		mChartboost.onCreate(this, appId, appSignature, null);
		// Caches an interstitial early so showInitailAds can show one without waiting for a load.
		mChartboost.cacheInterstitial();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests RGB565 color with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	@Override
	protected void onResume() {
		super.onResume();

		MobclickAgent.onResume(this);
		mAdView.resume();
	}

	@Override
	protected void onPause() {
		// The banner is paused before super.onPause and destroyed before super.onDestroy,
		// mirroring onResume.
		mAdView.pause();
		super.onPause();

		MobclickAgent.onPause(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (mChartboost != null) {
			mChartboost.onStart(this);
			mChartboost.startSession();
		}
		mHelper.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (mChartboost != null) {
			mChartboost.onStop(this);
		}
		mHelper.onStop();
	}

	@Override
	protected void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
		if (mChartboost != null) {
			mChartboost.onDestroy(this);
		}
	}

	/**
	 * 廣告代碼放在這裡
	 */

	private void setupAds() {
		String adsID = UmengAdsUtil.getAdsId(this);
		if (adsID != null) {
			mAdView = new AdView(this);
			mAdView.setAdUnitId(adsID);
			mAdView.setAdSize(AdSize.SMART_BANNER);
			mAdView.setVisibility(View.INVISIBLE);
			RelativeLayout layout = new RelativeLayout(this);
			// A full-screen RelativeLayout is laid over the GL view so the banner can float above
			// the game.
			this.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
			layout.addView(mAdView);
			AdRequest adRequest = new AdRequest.Builder().build();
			// The ad loads while the view is still invisible, so it can be ready by the time
			// showAds is called.
			mAdView.loadAd(adRequest);

			// The banner stays hidden until showAds; after one second it is pinned to the bottom.
			sPopStar.mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					RelativeLayout.LayoutParams adsLayoutParams = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.FILL_PARENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					adsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					sPopStar.mAdView.setLayoutParams(adsLayoutParams);
				}
			}, 1000);

		}

	}

	/**
	 * Creates and loads the AdMob interstitial at startup; this class only loads it.
	 */
	void initAdmobInterstitialAds() {

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	public static void showAds() {
		if (sPopStar != null && sPopStar.mAdView != null) {

			// Posting to mHandler applies the change on the main thread, whichever thread calls
			// showAds.
			sPopStar.mHandler.post(new Runnable() {
				@Override
				public void run() {
					sPopStar.mAdView.setVisibility(View.VISIBLE);
				}
			});

		}
	}

	public static void dismissAds() {
		if (sPopStar != null && sPopStar.mAdView != null) {
			sPopStar.mHandler.post(new Runnable() {
				@Override
				public void run() {
					sPopStar.mAdView.setVisibility(View.INVISIBLE);
				}
			});
		}

	}

	public static void showInitailAds() {
		if (sPopStar != null && sPopStar.mChartboost != null) {
			// Shows the interstitial that initChartBoost cached.
			sPopStar.mChartboost.showInterstitial();
		}
	}

	private int getAwardDots()
	{
		// Reads the stored award count, defaulting to 0 when none has been saved.
		return SharePreferenceUtil.getInstance(PopStar.sPopStar).getInt(kPerference_Award_Coins, 0);
	}
	
	public void setAwardDotsCount( int awardDotsCount )
	{
		mAwardDotsCount = awardDotsCount;
	}
	
	public int getAwardDotsCount()
	{	
		return mAwardDotsCount ;
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// GameHelper receives the result first so it can finish a sign-in resolution; the Facebook
		// session gets it only when one is active.
		mHelper.onActivityResult(requestCode, resultCode, data);
		Log.e("PopStar", " [onActivityResult] ");

		if (Session.getActiveSession() != null) {
			Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
		}
	}

	@Override
	public void onSignInFailed() {

	}

	@Override
	public void onSignInSucceeded() {
		// This flag is set by showRank when the user was signed out. After that sign-in, a score of
		// 0 goes to the classic board and that board opens, once.
		if (mNeedShowLeaderboard) {
			// Cleared first so later sign-ins don't reopen the board.
			mNeedShowLeaderboard = false;
			commitScore(0, 0);
			// Unlike showRank's signed-in path, this opens only the classic board, using the same
			// request code 5001.
			sPopStar.startActivityForResult(sPopStar.mHelper.getGamesClient().getLeaderboardIntent(CLASSIC_MODE_LEADERBOARD), 5001);
		}

	}
	
	public void commitScore(int gameMode, final int gameScore) {
		String leaderboardId;
		// Mode 0 maps to classic, 2 to move, and 1 or any other value to the time board.
		if (gameMode == 0) // 经典模式
		{
			leaderboardId = CLASSIC_MODE_LEADERBOARD;
		} else if (gameMode == 2)
		{
			leaderboardId = MOVE_MODE_LEADERBOARD;
		} else {
			leaderboardId = TIME_MODE_LEADERBOARD;
		}

		this.runOnUiThread(new Runnable() {
			public void run() {
				try {
					// The score is dropped when the user is signed out, and any exception from
					// submitting is swallowed.
					if (sPopStar.mHelper.isSignedIn()) {
						sPopStar.mHelper.getGamesClient().submitScore(leaderboardId, gameScore);
					}
				} catch (Exception ex) {
				}
			}
		});

	}
	
	public void showRank() {
		this.runOnUiThread(new Runnable() {
			public void run() {
				// When signed out, sets the flag and starts sign-in; onSignInSucceeded then opens
				// the classic board instead of all boards.
				if (sPopStar.mHelper.isSignedIn()) {
					sPopStar.startActivityForResult(sPopStar.mHelper.getGamesClient().getAllLeaderboardsIntent(), 5001);
				} else {
					sPopStar.mNeedShowLeaderboard = true;
					sPopStar.mHelper.beginUserInitiatedSignIn();
				}

			}
		});

	}

}
