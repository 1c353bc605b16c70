// Stand-in for the Play games sign-in helper: there is no sign-in service here. The player is
// signed out at first; a sign-in the player begins succeeds at once, and a signed-in player is
// signed in again each time the activity starts.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.games.GamesClient;

public class GameHelper {

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final GamesClient	mGamesClient	= new GamesClient();

	private GameHelperListener	mListener;

	private boolean				mSignedIn;

	public GameHelper(Activity activity) {
	}

	public void setup(GameHelperListener listener, int clientsToUse, String... additionalScopes) {
		mListener = listener;
	}

	public void onStart(Activity activity) {
		if (mSignedIn) {
			mListener.onSignInSucceeded();
		}
	}

	public void onStop() {
	}

	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
	}

	public boolean isSignedIn() {
		return mSignedIn;
	}

	public void beginUserInitiatedSignIn() {
		mSignedIn = true;
		mListener.onSignInSucceeded();
	}

	public GamesClient getGamesClient() {
		return mGamesClient;
	}
}
