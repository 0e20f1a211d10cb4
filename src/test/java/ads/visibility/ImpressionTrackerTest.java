/*
 * Tests ImpressionTrackerHolder against a 100×100 view inside a Robolectric activity, counting
 * onImpression calls through an anonymous listener. Each tracking run starts the holder,
 * dispatches one pre-draw pass so the tracker checks the view, advances the main looper's clock
 * and then stops.
 */
package ads.visibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import tracking.TrackingSettings;

/** A tracked view that stays visible long enough gives one impression; a hidden or covered one gives none. */
@RunWith(RobolectricTestRunner.class)
public class ImpressionTrackerTest {
    /**
     * One-element arrays let the anonymous listener count impressions and read the trackable flag
     * that the tests change.
     */
    private final int[] impressions = new int[1];
    private final boolean[] trackable = {true};
    private final ImpressionListener listener = new ImpressionListener() {
        @Override
        public void onImpression() {
            impressions[0]++;
        }

        @Override
        public boolean isTrackable() {
            return trackable[0];
        }
    };
    private FrameLayout root;
    private View ad;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        ad = new View(activity);
        root.addView(ad, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        // Idling after setContentView runs the queued layout work, so the view has its size and
        // place before any tracking starts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Five seconds is far past the 500 ms minimum each caller passes, so any view that qualifies
     * has reported by the time tracking stops.
     */
    private void track(long minMillis) {
        ImpressionTrackerHolder holder = new ImpressionTrackerHolder();
        holder.startTracking(ad, new TrackingSettings(minMillis, 0.5f, true, false), listener);
        ad.getViewTreeObserver().dispatchOnPreDraw();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        holder.stopTracking();
    }

    /**
     * After 600 ms, short of the 1000 ms minimum, there is no impression. Further time gives
     * exactly one and no repeat. Stopping clears trackerToUse and fires nothing more.
     */
    @Test
    public void visibleViewGivesOneImpressionAfterTheMinimumTime() {
        ImpressionTrackerHolder holder = new ImpressionTrackerHolder();
        holder.startTracking(ad, new TrackingSettings(1000, 0.5f, true, false), listener);
        ad.getViewTreeObserver().dispatchOnPreDraw();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(0, impressions[0]);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, impressions[0]);
        holder.stopTracking();
        assertNull(holder.trackerToUse);
        assertEquals(1, impressions[0]);
    }

    /**
     * Four runs in order: an invisible view, a view whose top 80 of 100 rows are covered by a
     * sibling added above it, an untrackable listener, and then a plain view. Only the last run
     * counts. The cover is removed and the looper idled before the later runs.
     */
    @Test
    public void hiddenCoveredOrUntrackableViewGivesNone() {
        ad.setVisibility(View.INVISIBLE);
        track(500);
        ad.setVisibility(View.VISIBLE);
        View cover = new View(root.getContext());
        root.addView(cover, new FrameLayout.LayoutParams(100, 80));
        ShadowLooper.idleMainLooper();
        track(500);
        root.removeView(cover);
        ShadowLooper.idleMainLooper();
        trackable[0] = false;
        track(500);
        assertEquals(0, impressions[0]);
        trackable[0] = true;
        track(500);
        assertEquals(1, impressions[0]);
    }
}
