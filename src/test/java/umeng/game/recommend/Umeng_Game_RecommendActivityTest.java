/*
 * Starts the recommendation activity on Robolectric and checks two things. Its content is a single
 * FrameLayout, and it asked UmDataLoadManager for recommendations. UmDataLoadManager logs each
 * such request as recommendApps followed by the activity's simple class name.
 */
package umeng.game.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Umeng_Game_RecommendActivityTest {

	@Test
	public void opensWithLayoutAndAsksForRecommendations() {
		Umeng_Game_RecommendActivity activity = Robolectric.buildActivity(Umeng_Game_RecommendActivity.class).setup().get();

		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
		assertTrue(content.getChildAt(0) instanceof FrameLayout);
		// get(0) takes the first message under that tag, so the request must be the first one
		// logged in this test.
		assertEquals("recommendApps Umeng_Game_RecommendActivity", ShadowLog.getLogsForTag("UmDataLoadManager").get(0).msg);
	}
}
