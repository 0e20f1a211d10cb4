/*
 * Turns a single int tag into one of many argument-free static calls, so callers can queue a
 * parameterless action without a dedicated class for each action. The tag is fixed at
 * construction: the int constructor takes it directly, and the two object-taking constructors set
 * it to 17 and 22.
 */
package app.dispatch;

import app.adplayback.AdGroupHandler;
import app.core.AdManager;
import app.hosts.TaskHost;

import com.applovin.impl.k7_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.inmobi.media.Cb_2;
import com.inmobi.media.D5_2;
import com.inmobi.media.L3_2;
import com.inmobi.media.O2_2;
import com.inmobi.media.oe;
import com.inmobi.media.te;
import com.inmobi.media.x2_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.ironsource.ge;
import com.vungle.ads.AnalyticsClient;

import io.bidmachine.SessionManager;

public final class TaskDispatchRunnable implements Runnable {

    public final int kind;

    public TaskDispatchRunnable(int type) {
        this.kind = type;
    }

    public TaskDispatchRunnable(AdGroupHandler handler, AdPlaybackState adPlaybackState) {
        this.kind = 17;
    }

    public TaskDispatchRunnable(TaskHost host) {
        this.kind = 22;
    }

    private void emptyTaskA() {
    }

    private void emptyTaskC() {
    }

    @Override
    public void run() {
        // Each case ends the call; kinds 15 and 16 use break instead of return, which has the same
        // effect because nothing follows the switch.
        switch (this.kind) {
            case 0: Cb_2.c(); return;
            case 1: Cb_2.a(); return;
            case 2: D5_2.c(); return;
            case 3: L3_2.P(); return;
            case 4: L3_2.R(); return;
            case 5: L3_2.N(); return;
            case 6: L3_2.L(); return;
            case 7: O2_2.a(); return;
            case 8: oe.b(); return;
            case 9: com.inmobi.media.s_2.e(); return;
            case 10: com.inmobi.media.s_2.d(); return;
            case 11: te.f(); return;
            case 12: x2_2.a(); return;
            case 13: InMobiSdk.b(); return;
            case 14: InMobiUnifiedIdService.a(); return;
            case 15: break;
            case 16: AdManager.getInstance().findConfigErrorLog(); break;
            case 17: throw null;
            case 18: k7_2.c(); return;
            case 19: CrashlyticsWorker.c(); return;
            case 20: ge.g(); return;
            case 21: AnalyticsClient.b(); return;
            // Kind 23 runs n0_2.e and then drops into the empty kind 22 case, which returns.
            case 23: io.appmetrica.analytics.impl.n0_2.e();
                // falls through
            case 22: return;
            // Any Throwable from SessionManager, including one from get, is caught and dropped, so
            // a queued resume or pause ends quietly instead of propagating to the thread that runs
            // it.
            case 24: try {
                    SessionManager.get().resume();
                } catch (Throwable th) {
                    // ignored
                }
                return;
            case 25: try {
                    SessionManager.get().pause();
                } catch (Throwable th2) {
                    // ignored
                }
                return;
            // Tags not listed above, 26 and higher or negative, only read the static field a of
            // AlarmManagerSchedulerBroadcastReceiver and discard the value.
            default: {
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
        }
    }

}
