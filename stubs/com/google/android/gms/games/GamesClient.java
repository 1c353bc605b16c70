// Stand-in for the Google Play games client: scores are kept in memory, and the leaderboard
// intents name the board they would show.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class GamesClient {

	public static final String			ACTION_SHOW_LEADERBOARD			= "com.google.android.gms.games.SHOW_LEADERBOARD";
	public static final String			ACTION_SHOW_ALL_LEADERBOARDS	= "com.google.android.gms.games.SHOW_ALL_LEADERBOARDS";
	public static final String			EXTRA_LEADERBOARD_ID			= "leaderboardId";

	private final Map<String, Long>		mScores							= new HashMap<String, Long>();

	public void submitScore(String leaderboardId, long score) {
		mScores.put(leaderboardId, score);
		Log.i("GamesClient", "submitScore " + leaderboardId + " " + score);
	}

	public Intent getLeaderboardIntent(String leaderboardId) {
		return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
	}

	public Intent getAllLeaderboardsIntent() {
		return new Intent(ACTION_SHOW_ALL_LEADERBOARDS);
	}
}
