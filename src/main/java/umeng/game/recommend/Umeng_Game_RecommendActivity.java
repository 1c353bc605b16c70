/*
 * Activity that sets its layout on creation, then passes itself to UmDataLoadManager to recommend
 * apps.
 */
package umeng.game.recommend;

import android.app.Activity;
import android.os.Bundle;

import umeng.game.recommend.china.UmDataLoadManager;

import zc.pop.star.oooo.R;

/**
 * 游戏推荐活动类
 */
public class Umeng_Game_RecommendActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abc_action_bar_decor);
        // The content view is already set by the time this call runs.
        UmDataLoadManager.getInstance().recommendApps(this);
    }
}
