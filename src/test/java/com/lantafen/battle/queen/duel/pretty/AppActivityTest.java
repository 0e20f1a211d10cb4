package com.lantafen.battle.queen.duel.pretty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import cn.thinkingdata.analytics.TDAnalytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startsResumedWithUnityAndSdkSetUp() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        // The channel comes from the manifest's UMENG_CHANNEL meta-data.
        assertEquals("google", FirebaseAnalytics.getInstance(activity).userProperties.get("Channel"));
        // The config maps the region US to cluster "us", whose server is this machine.
        assertEquals("http://127.0.0.1:8991", TDAnalytics.config.serverUrl);
    }
}
