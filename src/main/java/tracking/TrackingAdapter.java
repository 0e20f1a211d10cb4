/*
 * Adapter that implements several callback interfaces and reads its single target differently in
 * each method. It bridges a coroutine Deferred to a future completer, passes MRAID command strings
 * to an ad view, supplies dynamic analytics super properties, dispatches listener events and
 * handles device attribution results. Because each method casts target to its own type, an
 * instance only works through the method that matches what target holds. In invoke, kinds 4 to 9
 * call a PlayerListener method, while 11, 12 and every other value write fields of a
 * MetricsListener.
 */
package tracking;

import analytics.AnalyticsEventTime;
import analytics.MetricsListener;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import bridge.AttributionCallback;

import callbacks.ValueCallback;

import card.event.EventType;

import cn.thinkingdata.analytics.TDAnalytics;

import com.cymetec.util.cardgameBundle;
import com.cymetec.util.debug.cardgameDebug;
import io.bidmachine.media3.common.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.singular.sdk.SingularDeviceAttributionHandler;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import decoder.DecoderCounters;

import io.bidmachine.iab.mraid.MraidAdView;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import app.analytics.AdEventKeys;

import lambdas.IndexedLambda;

import util.ListenerEvent;

import org.json.JSONObject;

import player.DeviceInfo;
import player.MediaMetadata;
import player.MetadataSource;
import player.PlayerListener;

import app.core.AdManager;

import app.analytics.SingularAdRevenueReporter;

import source.LoadEventInfo;
import mediasource.LoadData;

import app.util.StringUtil;

import tasks.PurchaseOrPrefTask;
import tasks.TaskRunnable;

import text.CueGroup;

import app.tracking.CardgameShushuTracker;

import trackselection.TrackSelectionParameters;

import app.database.AppHelper;

public final class TrackingAdapter implements CallbackToFutureAdapter.Resolver, ValueCallback, TDAnalytics.TDDynamicSuperPropertiesHandler, ListenerEvent, SingularDeviceAttributionHandler {
    public final int kind;
    /**
     * Read through a cast in each callback method, so its runtime type must match the method that
     * will be called.
     */
    public final Object target;

    public TrackingAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only mediaLoadData is kept; the event time, load info, error and cancel flag are dropped,
     * and kind 13 sends invoke to its default branch, which records the load's data type.
     */
    public TrackingAdapter(AnalyticsEventTime eventTime, LoadEventInfo loadEventInfo, LoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.kind = 13;
        this.target = mediaLoadData;
    }

    /**
     * The event time is not stored; only the value and the kind selector are kept.
     */
    public TrackingAdapter(AnalyticsEventTime eventTime, Object value, int kind) {
        this.kind = kind;
        this.target = value;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Target must be a Deferred that is also a Job, because the completion hook is registered
        // through a Job cast and handed to an IndexedLambda built with selector 22, the completer
        // and the deferred.
        Deferred deferred = (Deferred) this.target;
        ((Job) deferred).invokeOnCompletion(new IndexedLambda(22, completer, deferred));
        // The returned string serves only as the completer's debug tag, which the Resolver
        // contract uses in toString.
        return "Deferred.asListenableFuture";
    }

    @Override
    public void execute(Object value) {
        // Value must be a String of MRAID commands; it is passed, together with the view itself,
        // to adView.s.n.
        String commands = (String) value;
        MraidAdView adView = (MraidAdView) this.target;
        adView.s.n(adView, commands);
    }

    @Override
    public JSONObject getDynamicSuperProperties() {
        // Returns the tracker's pendingProperties object itself, so later changes to that object
        // show up in the next call.
        CardgameShushuTracker tracker = (CardgameShushuTracker) this.target;
        return tracker.pendingProperties;
    }

    @Override
    public void invoke(Object listener) {
        // Each case casts both listener and target, so a kind paired with the wrong listener or
        // target type throws ClassCastException.
        switch (this.kind) {
            case 4: {
                PlayerListener playerListener = (PlayerListener) listener;
                MediaMetadata mediaMetadata = (MediaMetadata) this.target;
                playerListener.onMediaMetadataChanged(mediaMetadata);
                break;
            }
            case 5: {
                PlayerListener playerListener = (PlayerListener) listener;
                TrackSelectionParameters trackSelectionParams = (TrackSelectionParameters) this.target;
                playerListener.onTrackSelectionParametersChanged(trackSelectionParams);
                break;
            }
            case 6: {
                PlayerListener playerListener = (PlayerListener) listener;
                CueGroup cueGroup = (CueGroup) this.target;
                playerListener.onCues(cueGroup);
                break;
            }
            case 7: {
                PlayerListener playerListener = (PlayerListener) listener;
                MetadataSource playlistMetadataEvent = (MetadataSource) this.target;
                // Kind 7 forwards the mediaMetadata of the source's player rather than the source
                // itself, so listeners get the same callback as kind 4.
                playerListener.onMediaMetadataChanged(playlistMetadataEvent.player.mediaMetadata);
                break;
            }
            case 8: {
                PlayerListener playerListener = (PlayerListener) listener;
                Metadata metadata = (Metadata) this.target;
                playerListener.onMetadata(metadata);
                break;
            }
            case 9: {
                PlayerListener playerListener = (PlayerListener) listener;
                DeviceInfo deviceInfo = (DeviceInfo) this.target;
                playerListener.onDeviceInfoChanged(deviceInfo);
                break;
            }
            case 11: {
                MetricsListener metricsListener = (MetricsListener) listener;
                PlaybackException error = (PlaybackException) this.target;
                // Stores the error as pending, replacing any earlier pending error, rather than
                // reporting it here.
                metricsListener.pendingError = error;
                break;
            }
            case 12: {
                MetricsListener metricsListener = (MetricsListener) listener;
                DecoderCounters counters = (DecoderCounters) this.target;
                // Counters add up across calls; for example, dropped 2 and rendered 30 added to
                // totals of 1 and 100 give 3 and 130.
                metricsListener.droppedFrames += counters.droppedBufferCount;
                metricsListener.playedFrames += counters.renderedBufferCount;
                break;
            }
            // Reached by kind 13 from the load-event constructor and by any unlisted kind,
            // including 10; target must then be LoadData.
            default: {
                MetricsListener metricsListener = (MetricsListener) listener;
                LoadData loadData = (LoadData) this.target;
                metricsListener.lastDataType = loadData.dataType;
                break;
            }
        }
    }

    @Override
    public void onDeviceAttributionInfoReceived(Map map) {
        SingularAdRevenueReporter tracker = (SingularAdRevenueReporter) this.target;
        // Calling getClass throws NullPointerException right away if target is null.
        tracker.getClass();
        cardgameDebug.LogD("card_singular", "Attribution=", cardgameDebug.LogStr(map));
        // Without a network entry, nothing beyond the debug log runs: no events are pushed, no
        // callback fires and nothing is stored.
        if (map.containsKey("network")) {
            String key = map.get("network").toString();
            // Only a non-empty network other than Organic is traced, but the events, callback and
            // stored value below also run for Organic.
            if (!StringUtil.isNullOrEmpty(key) && !key.equals("Organic")) {
                SingularAdRevenueReporter.trace("C");
            }
            // The same bundle is pushed to both the DataTower and ShuShu channels before it is
            // recycled, so it must not be touched after recycle.
            cardgameBundle bundle = cardgameBundle.obtainWithString(AdEventKeys.ATTRIBUTION_KEY, key);
            AdManager.getEventManager().pushSimple(EventType.DataTower, "UserPropertiesOnceNBundle", bundle);
            AdManager.getEventManager().pushSimple(EventType.ShuShuEvent, "UserPropertiesOnceNBundle", bundle);
            bundle.recycle();
            AttributionCallback callback = tracker.attributionCallback;
            if (callback != null) {
                // The callback receives the whole attribution map serialized to JSON with
                // fastjson2, not just the network value.
                callback.onAttribution(com.alibaba.fastjson2.JSON.toJSONString(map));
            }
            AppHelper queue = AdManager.getDatabase();
            // Like the earlier getClass call, this fails fast if the database helper is null.
            queue.getClass();
            // Saves the network under the attribution key by running a PurchaseOrPrefTask with
            // selector 13, wrapped in a TaskRunnable with selector 9, on the executor held in the
            // helper's first field.
            PurchaseOrPrefTask action = new PurchaseOrPrefTask(queue, AdEventKeys.ATTRIBUTION_KEY, key, 13);
            TaskRunnable task = new TaskRunnable(action, 9);
            ((ExecutorService) queue.first).execute(task);
        }
    }
}
