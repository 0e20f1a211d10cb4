/*
 * Robolectric tests of AppActivity's start-up. The first checks that a started activity is
 * resumed, shows the UnityPlayer first in its content and has configured both analytics SDKs. The
 * second starts the activity twice and checks two things: a test adapter added to AdManager is
 * started on each start, and the Firebase-related callback subscribers are registered only on the
 * first start.
 */
package com.lantafen.battle.queen.duel.pretty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import app.core.AdManager;

import cn.thinkingdata.analytics.TDAnalytics;

import com.applovin.impl.communicator.a_2;
import com.cymetec.adapter.AdapterBase;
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
        // The Unity view is the content root's first child.
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        // The channel comes from the manifest's UMENG_CHANNEL meta-data.
        assertEquals("google", FirebaseAnalytics.getInstance(activity).userProperties.get("Channel"));
        // The config maps the region US to cluster "us", whose server is this machine.
        assertEquals("http://127.0.0.1:8991", TDAnalytics.config.serverUrl);
    }

    @Test
    public void aSecondStartStartsTheAdaptersAndRegistersFirebaseNoMore() {
        // A one-element array lets the anonymous adapter count its onStart calls.
        int[] started = {0};
        AdManager.getInstance().addAdapters("test_started", new AdapterBase() {
            @Override
            public void onStart() {
                started[0]++;
            }
        });
        // The finally block removes the test adapter from the shared registry, so other tests
        // never start it.
        try {
            Robolectric.buildActivity(AppActivity.class).setup();
            long firebase = firebaseSubscribers();
            Robolectric.buildActivity(AppActivity.class).setup();
            // The same subscriber count after a second start shows the registration is not
            // repeated, while the adapter's onStart runs on both starts, giving 2.
            assertEquals(firebase, firebaseSubscribers());
            assertEquals(2, started[0]);
        } finally {
            AdManager.getAdapterRegistry().adapters.remove("test_started");
        }
    }

    /**
     * Counts the shared callback registry's subscribers of class a_2 with kind 23, the figure
     * compared across the two starts.
     */
    private static long firebaseSubscribers() {
        return AdManager.getCallbackRegistry().subscribers.stream()
                .filter(s -> s instanceof a_2 && ((a_2) s).kind == 23).count();
    }
}
