/*
 * Tests ConstraintTracker's listener bookkeeping with an anonymous subclass that reads its state
 * as initial and logs when tracking starts and stops. Work runs at once on the test thread, so
 * every callback lands in events in call order.
 */
package app.constraints;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.B_2;

import app.tracking.ConstraintListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstraintTrackerTest {
    private final List<String> events = new ArrayList<>();

    /**
     * Runnable::run makes each handed-off task run immediately on the calling thread.
     */
    private final ConstraintTracker tracker =
            new ConstraintTracker(RuntimeEnvironment.getApplication(), new B_2(Runnable::run)) {
                @Override public Object readState() { return "initial"; }
                @Override public void startTracking() { events.add("start"); }
                @Override public void stopTracking() { events.add("stop"); }
            };

    /**
     * Trace: the first add starts tracking and gets initial, and the second gets initial without a
     * restart. The repeated on is delivered once. After first is removed, only second gets off.
     * The last removal stops tracking, and removing second again does nothing.
     */
    @Test
    public void listenersGetEachChangeOnceAndTheLastRemovalStopsTracking() {
        ConstraintListener first = value -> events.add("first " + value);
        ConstraintListener second = value -> events.add("second " + value);
        tracker.addListener(first);
        tracker.addListener(second);
        tracker.setState("on");
        tracker.setState("on");
        tracker.removeListener(first);
        tracker.setState("off");
        tracker.removeListener(second);
        tracker.removeListener(second);
        assertEquals(List.of("start", "first initial", "second initial", "first on", "second on",
                "second off", "stop"), events);
    }

    /**
     * Adding a listener hands it the current state at once, and under Robolectric's default
     * connectivity that state is connected.
     */
    @Test
    public void networkTrackerReadsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        NetworkStateTracker network = new NetworkStateTracker(context, new B_2(Runnable::run));
        network.addListener(value -> events.add(String.valueOf(((app.network.NetworkState) value).isConnected)));
        assertEquals(List.of("true"), events);
    }
}
