// Stand-in for the Google Play games client: there is no games server here. Each submitted score
// is logged, and the leaderboard intents name the board they would show.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

public class GamesClient {

	public static final String			ACTION_SHOW_LEADERBOARD			= "com.google.android.gms.games.SHOW_LEADERBOARD";
	public static final String			ACTION_SHOW_ALL_LEADERBOARDS	= "com.google.android.gms.games.SHOW_ALL_LEADERBOARDS";
	public static final String			EXTRA_LEADERBOARD_ID			= "leaderboardId";

	public void submitScore(String leaderboardId, long score) {
		Log.i("GamesClient", "submitScore " + leaderboardId + " " + score);
	}

	public Intent getLeaderboardIntent(String leaderboardId) {
		return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
	}

	public Intent getAllLeaderboardsIntent() {
		return new Intent(ACTION_SHOW_ALL_LEADERBOARDS);
	}
}
