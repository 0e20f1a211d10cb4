/*
 * Bundles many unrelated single-method callbacks into one class: each instance holds a target
 * object and an integer kind, and each interface method either forwards straight to one helper or
 * switches on kind to pick which helper or inline body runs against the target. One object can be
 * handed to any of the implemented interfaces, but only the method matching how it was built is
 * meaningful, because each branch casts target to the type it expects and a mismatch throws
 * ClassCastException. A few methods carry real logic inline: a gzip-compressed JSON POST of a log
 * request, time-to-sample mapping, track list building, display refresh timing and several SQLite
 * maintenance transactions on an event store. Both fields are final and set only by the
 * constructors.
 */
package app.transport;

import collect.ListBuilder;
import collect.ReadOnlyList;

import media.MediaTrackInfo;

import source.TrackGroup;

import callback.LogEventCallback;

import util.MathUtils;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.app.Activity;
import android.app.usage.UsageStatsManager;
import android.content.IntentSender;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.work.B_2;

import com.applovin.impl.f5_2;
import com.cymetec.util.debug.cardgameDebug;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.services.core.webview.WebView;
import com.vungle.ads.internal.platform.AndroidPlatform;

import video.FrameReleaseState;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.G2_2;
import io.appmetrica.analytics.impl.e6;
import io.appmetrica.analytics.impl.i2_2;
import io.bidmachine.protobuf.rendering.Rendering;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import cct.LogRequest;
import cct.JsonParser;

import logging.MessageSupplier;
import selection.SampleTimeMapper;
import selection.SelectionParams;
import selection.SampleWrapper;
import selection.TrackInfoFactory;
import exec.Executable;
import waiting.WaitListener;
import sync.Listener;
import backend.BackendConfig;
import response.BackendResponse;
import logging.ViewMeasure;
import logging.LogEventBuilder;
import store.SqliteEventStore;
import scheduling.Transactional;
import scheduling.CleanupTask;
import metrics.LogEventDroppedBatch;
import metrics.DropReason;
import context.TransportJob;
import priority.PriorityMapper;
import appupdate.UpdateLauncher;
import appupdate.UpdateInfo;
import appupdate.UpdateOptions;
import app.core.AdManager;
import card.event.EventType;
import common.Diagnostics;

public final class TransportCallbacks implements MessageSupplier, SampleTimeMapper, TrackInfoFactory, com.applovin.impl.sdk.c_2.b_2, Deferred.DeferredHandler, Continuation, SuccessContinuation, Executable, OnApplyWindowInsetsListener, OnSuccessListener, FunctionWithThrowable, ActivationBarrierCallback, WaitListener, Listener {

    // Selects which of the wrapped callbacks this instance runs.
    public final int kind;
    /**
     * The single object every callback works on; its required type depends on which interface
     * method is called and, where a method switches, on kind.
     */
    public final Object target;

    public TransportCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind: the target and the given repository go straight to one static helper.
     */
    @Override
    public void a(com.applovin.impl.sdk.c_2.a_2 eventListenerRepository) {
        com.applovin.impl.sdk.d_2.b((com.applovin.impl.sdk.d_2) this.target, eventListenerRepository);
    }

    /**
     * Ignores kind and returns the helper's task built from the target fetch response and the
     * incoming config container.
     */
    @Override
    public Task then(Object container) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) container);
    }

    /**
     * Always sets kind 22, which matches no case in any switch here, so every switching method
     * takes its default branch; in onSuccess that is the update check that needs the activity. The
     * manager argument is not stored.
     */
    public TransportCallbacks(UpdateLauncher manager, Activity activity) {
        this.kind = 22;
        this.target = activity;
    }

    @Override
    public long toSampleIndex(long timeUs) {
        // Scales microseconds by the track's time base and clamps to the last valid index; with
        // timeBase 30 and sampleCount 100, 2,500,000 us gives 75, 5,000,000 us gives 150 clamped
        // to 99, and negative times give 0.
        return MathUtils.clamp((timeUs * ((MediaTrackInfo) this.target).timeBase) / 1000000L, 0L, ((MediaTrackInfo) this.target).sampleCount - 1);
    }

    /**
     * Kinds 10 to 13 pick a dedicated helper; any other kind treats target as a Task and hands
     * both tasks to the remote config helper.
     */
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 10:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            case 11:
                return Utils.a((CountDownLatch) this.target, task);
            case 12:
                return CrashlyticsWorker.d((Runnable) this.target, task);
            case 13:
                return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
            default:
                return FirebaseRemoteConfig.d((Task) this.target, task);
        }
    }

    /**
     * Kind 6 and kind 16 pick their helpers; every other kind expects target and input to be the
     * types the usage-stats helper takes.
     */
    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 6:
                return com.applovin.impl.sdk.ad.b_2.I((com.applovin.impl.sdk.ad.e_2) this.target, (f5_2) input);
            case 16:
                return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) input);
            default:
                return G2_2.b((i2_2) this.target, (UsageStatsManager) input);
        }
    }

    /**
     * Ignores kind and uses target as the backend config. The request supplies the URL in b, the
     * log request in c and an optional API key in d; the result carries the status code, a
     * redirect URL only for 301, 302 and 307, and a next-request delay only for a 200 whose body
     * parses.
     */
    public BackendResponse sendRequest(cct.HttpRequest request) throws IOException {
        BackendConfig config = (BackendConfig) this.target;
        String tag = "TRuntime.".concat("CctTransportBackend");
        boolean loggable = Log.isLoggable(tag, Log.INFO);
        URL url = (URL) request.b;
        if (loggable) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        // Connect timeout is fixed at 30 seconds while the read timeout comes from the config.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(config.readTimeoutMs);
        connection.setDoOutput(true);
        // Automatic redirects are off so 3xx responses reach the status check below and the caller
        // gets the Location URL.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.d;
        // The key header is sent only when a key is present; a null key just omits it.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The JSON body goes through a gzip stream to match the Content-Encoding header; closing
        // both streams here writes the gzip trailer before the response is read.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            config.encoder.encode((LogRequest) request.c, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
        } catch (ConnectException | UnknownHostException e) {
            ViewMeasure.logWarning("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new BackendResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            ViewMeasure.logWarning("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new BackendResponse(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        String statusTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        ViewMeasure.logDebug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        ViewMeasure.logDebug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new BackendResponse(responseCode, new URL(connection.getHeaderField("Location")), 0L);
        } else if (responseCode != 200) {
            return new BackendResponse(responseCode, null, 0L);
        }
        try (InputStream inputStream = connection.getInputStream();
             InputStream gZIPInputStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            return new BackendResponse(responseCode, null, JsonParser.parse(new BufferedReader(new InputStreamReader(gZIPInputStream))).nextRequestMs);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 17:
                return AndroidWebViewContainer.b((AndroidWebViewContainer) this.target, view, insets);
            default:
                return WebView.a((WebView) this.target, view, insets);
        }
    }

    /**
     * Ignores kind and builds one wrapper per track in the group, pairing position i with
     * values[i], so values needs at least trackSet.length entries; a group of 3 yields wrappers
     * for positions 0, 1 and 2.
     */
    @Override
    public ReadOnlyList createTracks(int index, TrackGroup trackSet, int[] values) {
        ListBuilder listBuilder = ReadOnlyList.builder();
        for (int position = 0; position < trackSet.length; position++) {
            int value = values[position];
            SelectionParams source = (SelectionParams) this.target;
            listBuilder.add(new SampleWrapper(index, trackSet, position, source, value));
        }
        return listBuilder.build();
    }

    /**
     * Ignores kind and derives timings from the display refresh rate: at 60 Hz, 1e9 / 60 truncates
     * to 16,666,666, and the release timeout is 80 percent of that, 13,333,332.
     */
    public void updateFrameRate(Display display) {
        FrameReleaseState state = (FrameReleaseState) this.target;
        if (display != null) {
            long refreshRate = (long) (1.0E9d / ((double) display.getRefreshRate()));
            state.frameIntervalUs = refreshRate;
            state.releaseTimeoutUs = (80 * refreshRate) / 100;
            return;
        }
        // Without a display both fields get the same large negative value instead of derived
        // timings.
        Diagnostics.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        state.frameIntervalUs = -9223372036854775807L;
        state.releaseTimeoutUs = -9223372036854775807L;
    }

    /**
     * Each kind runs its database work inside one transaction that is ended in finally, so an
     * exception rolls back everything the branch wrote.
     */
    @Override
    public Object execute() {
        Object transportJob = this.target;
        switch (this.kind) {
            case 26: {
                // Kind 26 clears all dropped-event records and stamps the upload time with the
                // store clock together, so neither change is kept without the other.
                transportJob = ((Transactional) transportJob).eventStore;
                SqliteEventStore sqliteEventStore = (SqliteEventStore) transportJob;
                SQLiteDatabase database = sqliteEventStore.openDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    StringBuilder sb = new StringBuilder();
                    sb.append("UPDATE global_log_event_state SET last_metrics_upload_ms=");
                    sb.append(sqliteEventStore.clock.now());
                    database.compileStatement(sb.toString()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            case 27: {
                SqliteEventStore sqliteEventStore2 = (SqliteEventStore) transportJob;
                int droppedCount = LogEventDroppedBatch.count;
                LogEventBuilder builder = new LogEventBuilder();
                builder.clientInfo = null;
                builder.events = new ArrayList();
                builder.extras = null;
                builder.label = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase database2 = sqliteEventStore2.openDatabase();
                database2.beginTransaction();
                try {
                    // Each dropped-event row is handed to the callback together with the map and
                    // builder, and the batch it produces is what this branch returns.
                    transportJob = (LogEventDroppedBatch) SqliteEventStore.readCursor(database2.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new LogEventCallback(sqliteEventStore2, hashMap, builder, 19));
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return transportJob;
            }
            case 28: {
                SqliteEventStore sqliteEventStore3 = (SqliteEventStore) transportJob;
                // Events older than the retention window are dropped: with a clock of 10,000 ms
                // and a retention of 3,000 ms, the cutoff is 7,000 and every event with
                // timestamp_ms below 7,000 goes.
                long now = sqliteEventStore3.clock.now() - sqliteEventStore3.config.retentionMs;
                SQLiteDatabase database3 = sqliteEventStore3.openDatabase();
                database3.beginTransaction();
                int delete;
                try {
                    String whereClause = "timestamp_ms < ?";
                    String table = "events";
                    String[] selectionArgs = new String[]{String.valueOf(now)};
                    // Counting per transport name runs before the delete in the same transaction,
                    // so the counts recorded as too old match the rows removed.
                    Cursor cursor = database3.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE " + whereClause + " GROUP BY " + "transport_name", selectionArgs);
                    try {
                        while (cursor.moveToNext()) {
                            int droppedEvents = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            sqliteEventStore3.recordDropped(droppedEvents, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        cursor.close();
                    }
                    delete = database3.delete(table, whereClause, selectionArgs);
                    database3.setTransactionSuccessful();
                } finally {
                    database3.endTransaction();
                }
                // Returns the number of deleted event rows, boxed as an Integer.
                return delete;
            }
            // Any other kind treats target as a cleanup task: it rebuilds one job per distinct
            // transport context that still has events and reschedules each.
            default: {
                CleanupTask cleanupTask = (CleanupTask) transportJob;
                SQLiteDatabase database4 = ((SqliteEventStore) cleanupTask.eventStore).openDatabase();
                database4.beginTransaction();
                ArrayList list;
                try {
                    Cursor cursor2 = database4.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        list = new ArrayList();
                        while (cursor2.moveToNext()) {
                            TransportJob.Builder contextBuilder = TransportJob.builder();
                            contextBuilder.K(cursor2.getString(1));
                            contextBuilder.d = PriorityMapper.fromValue(cursor2.getInt(2));
                            String extras = cursor2.getString(3);
                            // Extras are stored Base64 encoded and decoded with default flags; a
                            // null column stays null.
                            contextBuilder.c = extras == null ? null : Base64.decode(extras, 0);
                            list.add(contextBuilder.J());
                        }
                    } finally {
                        cursor2.close();
                    }
                    database4.setTransactionSuccessful();
                } finally {
                    database4.endTransaction();
                }
                // Scheduling runs only after the transaction has ended, so the scheduler never
                // works inside the open read transaction; each job is passed 1 and false.
                for (TransportJob job : (ArrayList<TransportJob>) list) {
                    cleanupTask.scheduler.schedule(job, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 and the default branch differ only in which rendering enum type
                // target is and the message prefix; each returns the prefix followed by the enum
                // constant's name.
                return "Unsupported ViewComponentType - " + ((Rendering.Phase.ViewComponent.ViewComponentType) this.target).name();
            case 1:
                return "Unsupported EventName - " + ((Rendering.Phase.Event.EventName) this.target).name();
            default:
                return "Unsupported ScaleType - " + ((Rendering.Image.ScaleType) this.target).name();
        }
    }

    @Override
    public void handle(Provider provider) {
        // Kind 8 forwards to the native component proxy helper; any other kind treats target as a
        // remote config listener.
        switch (this.kind) {
            case 8:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 19 passes the app set ID result to the platform helper; any other kind, including
        // 22 from the activity constructor, runs the update check with target as the activity.
        switch (this.kind) {
            case 19:
                AndroidPlatform.a((AndroidPlatform) this.target, (AppSetIdInfo) result);
                return;
            default:
                Activity activity = (Activity) this.target;
                UpdateInfo info = (UpdateInfo) result;
                // The logged update type is always 0, the same value used to ask for the update
                // intent and to start the flow.
                String str = "appUpdateInfo.updateAvailability() =" + info.availability + ";mAppUpdateType=" + 0;
                cardgameDebug.LogD("card_google_play_core", str);
                AdManager.getInstance().pushSimple(EventType.cardgameFBCrashlytics, "LogNormal", str);
                // An update is launched only when updateAvailability is 2 and update type 0 has an
                // update intent. In every other case this only logs.
                if (info.availability == 2 && info.getIntentFor(UpdateOptions.of(0).build()) != null) {
                    cardgameDebug.LogD("card_google_play_core", "Request the update." + info.availability);
                    // The same availability text is pushed again here, not the request message
                    // logged just above.
                    AdManager.getInstance().pushSimple(EventType.cardgameFBCrashlytics, "LogNormal", str);
                    try {
                        UpdateLauncher.startUpdateFlow(info, activity, UpdateOptions.of(0).build());
                        return;
                    } catch (IntentSender.SendIntentException e) {
                        cardgameDebug.LogE("card_google_play_core", e);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public void onWaitFinished() {
        e6.a((e6) this.target);
    }
}
