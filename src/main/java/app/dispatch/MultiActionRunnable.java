/*
 * Packs up to three objects and a boolean with a kind tag, so one Runnable type can carry a dozen
 * different deferred calls. Most kinds only forward the slots to a static helper, casting each
 * slot to the type that kind needs. Kind 1 alone does its own work: it opens a media metrics
 * playback session, may register it with the player's analytics collector, and stores its session
 * id in shared session state. The three constructors differ only in where the boolean sits among
 * the arguments; all of them fill the same fields.
 */
package app.dispatch;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

import analytics.AnalyticsCollector;
import analytics.MetricsListener;
import app.analytics.PlayerSessionState;
import app.compat.SessionIdCompat;
import player.PlayerImpl;
import app.holders.ValueHolder;
import common.Diagnostics;

import com.applovin.impl.q2_2;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.inmobi.media.a9_2;
import com.inmobi.media.c9_2;
import com.inmobi.media.l9_2;
import com.vungle.ads.internal.network.TpatRequest;
import com.vungle.ads.internal.network.TpatSender;

import java.util.Map;

public final class MultiActionRunnable implements Runnable {

    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final int kind;
    
    //p0,p1,p2,p3 with type tag
    public MultiActionRunnable(Object obj, Object obj2, Object obj3, boolean b, int type) {
        this.kind = type; 
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flag = b;
    }

    //p0,p3,p1,p2 with type tag
    public MultiActionRunnable(Object obj, boolean b, Object obj2, Object obj3, int type) {
        this.kind = type;
        this.first = obj;
        this.flag = b;
        this.second = obj2;
        this.third = obj3;
    }

    //p3,p0,p1,p2 with a tag
    public MultiActionRunnable(boolean b, Object obj, Object obj2, Object obj3, int type) {
        this.kind = type;
        this.flag = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public void run() {
        // Kinds 0 to 10 each name one handler, and any value above 10 or below 0 reaches
        // TpatSender.a. An object of the wrong type in a slot for the chosen kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                a9_2.a((c9_2) this.first, this.flag, (a9_2) this.second, (l9_2) this.third);
                return;
            case 1: {
                Context applicationContext = (Context) this.first;
                boolean shouldSetInitialState = this.flag;
                PlayerImpl engine = (PlayerImpl) this.second;
                PlayerSessionState sessionState = (PlayerSessionState) this.third;
                // getSystemService returns null when the service is not available, so the listener
                // stays null, a warning is logged and the task stops without touching the player
                // or the session state.
                MediaMetricsManager systemService = (MediaMetricsManager) applicationContext.getSystemService(Context.MEDIA_METRICS_SERVICE);
                MetricsListener metricsListener;
                if (systemService == null) {
                    metricsListener = null;
                } else {
                    metricsListener = new MetricsListener(applicationContext, systemService.createPlaybackSession());
                }
                if (metricsListener == null) {
                    Diagnostics.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                    return;
                }
                // The flag only decides whether the new listener is also added to the player's
                // analytics collector; the session id below is stored either way.
                if (shouldSetInitialState) {
                    AnalyticsCollector collector = engine.analyticsCollector;
                    collector.listeners.add(metricsListener);
                }
                LogSessionId sessionId = metricsListener.playbackSession.getSessionId();
                // Holding the sessionState lock makes the check and the write of the holder one
                // step with respect to any other block synchronized on the same object.
                synchronized (sessionState) {
                    ValueHolder holder = sessionState.holder;
                    LogSessionId logSessionId = (LogSessionId) holder.value;
                    LogSessionId logSessionId2 = LogSessionId.LOG_SESSION_ID_NONE;
                    // The holder is expected to have no session id yet, and checkState is given
                    // that test before the new id replaces it.
                    Diagnostics.checkState(SessionIdCompat.isUnset(logSessionId));
                    holder.value = sessionId;
                }
                return;
            }
            case 2: {
                String str = (String) this.second;
                // Kinds 2 to 7 pass the flag first and the listener from first; second is a String
                // for kinds 2 and 3 and an ad or ad view for kinds 4 to 7, while third carries an
                // error, an ad or a reward.
                q2_2.L(this.flag, (MaxNativeAdListener) this.first, str, (MaxError) this.third);
                return;
            }
            case 3: {
                String str = (String) this.second;
                q2_2.C(this.flag, (MaxAdListener) this.first, str, (MaxError) this.third);
                return;
            }
            case 4: {
                q2_2.h(this.flag, (MaxAdExpirationListener) this.first, (MaxAd) this.second, (MaxAd) this.third);
                return;
            }
            case 5: {
                q2_2.B(this.flag, (MaxNativeAdListener) this.first, (MaxNativeAdView) this.second, (MaxAd) this.third);
                return;
            }
            case 6: {
                q2_2.P(this.flag, (MaxAdListener) this.first, (MaxAd) this.second, (MaxError) this.third);
                return;
            }
            case 7: {
                q2_2.J(this.flag, (MaxRewardedAdListener) this.first, (MaxAd) this.second, (MaxReward) this.third);
                return;
            }
            // Kinds 8, 9 and the default pass first, second and third in order with the flag last,
            // while kind 10 places the flag right after the owner.
            case 8:
                com.applovin.impl.sdk.EventServiceImpl.a((EventServiceImpl) this.first, (String) this.second, (Map) this.third, this.flag);
                return;
            case 9:
                SessionReportingCoordinator.a((SessionReportingCoordinator) this.first, (CrashlyticsReport.Session.Event) this.second, (String) this.third, this.flag);
                return;
            case 10:
                com.ironsource.sdk.controller.v_2.r_2.c((com.ironsource.sdk.controller.v_2.r_2) this.first, this.flag, (String) this.second, (String) this.third);
                return;
            default:
                TpatSender.a((TpatSender) this.first, (TpatRequest) this.second, (String) this.third, this.flag);
        }
    }

}
