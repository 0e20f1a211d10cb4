/*
 * Routes callbacks from the player, ad-mediation, billing, review, update and remote-config
 * libraries into the code that handles them. It does this with one class whose instances carry a
 * numeric kind plus a target and an argument object. Each interface method casts those two objects
 * to the types it needs, then either forwards them to a static helper or does the work inline. The
 * largest path turns a batch of player event flags into session bookkeeping and platform
 * playback-metrics events for state, network, error and format. That path reports pending formats
 * that invoke records earlier. Other paths fill a field descriptor from annotation values, build
 * track lists for selection, and reconcile queried purchases with local pay data.
 */
package app.event;

import collect.ListBuilder;
import collect.PendingValue;
import collect.ReadOnlyCollection;
import collect.ReadOnlyList;
import collect.ReadOnlyListIterator;

import media.ErrorDetail;
import media.EventFlags;
import media.MediaConstants;
import media.MediaTimeline;
import media.TrackGroupInfo;
import media.TrackSet;

import util.EventsListener;
import util.ListenerEvent;
import util.MathUtils;
import util.NetworkTypeMonitor;
import util.ValueConsumer;

import app.dispatch.DispatchTask;

import player.PlayerImpl;

import analytics.AnalyticsCollector;
import analytics.AnalyticsEventTime;
import analytics.MetricsListener;
import analytics.PlaybackAnalyticsListener;
import analytics.SessionDescriptor;
import analytics.SessionManager;

import source.TrackGroup;

import ads.AdRequestParams;

import mediasource.LoadData;
import mediasource.PeriodId;
import mediasource.SourceEventListener;

import android.app.Activity;
import android.content.IntentSender;
import android.graphics.Point;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.SparseArray;

import com.alibaba.fastjson2.JSONWriter;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.applovin.impl.T0_2;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.applovin.mediation.adapters.UnityAdsMediationAdapter;
import com.cymetec.google.cardgameGooglePlayCoreMgr;
import com.cymetec.pay.cardgamePayData;
import com.cymetec.util.debug.cardgameDebug;
import com.explorestack.protobuf.MessageOrBuilder;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;
import com.moloco.sdk.publisher.MolocoInitStatus;
import com.moloco.sdk.publisher.MolocoInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.player.UnityPlayer;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.M9_2;
import io.appmetrica.analytics.impl.Ye;
import io.bidmachine.AdRequest;
import io.bidmachine.ApiRequest;
import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineAd;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.NetworkConfig;
import io.bidmachine.O0_2;
import io.bidmachine.media3.common.DrmInitData;
import io.bidmachine.media3.common.ParserException;
import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.datasource.FileDataSource$FileDataSourceException;
import io.bidmachine.media3.datasource.HttpDataSource$HttpDataSourceException;
import io.bidmachine.media3.datasource.HttpDataSource$InvalidContentTypeException;
import io.bidmachine.media3.datasource.HttpDataSource$InvalidResponseCodeException;
import io.bidmachine.media3.datasource.UdpDataSource$UdpDataSourceException;
import io.bidmachine.media3.exoplayer.ExoPlaybackException;
import io.bidmachine.media3.exoplayer.audio.AudioSink$InitializationException;
import io.bidmachine.media3.exoplayer.audio.AudioSink$WriteException;
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager$MissingSchemeDataException;
import io.bidmachine.media3.exoplayer.drm.DrmSession$DrmSessionException;
import io.bidmachine.media3.exoplayer.drm.UnsupportedDrmException;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecDecoderException;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecRenderer$DecoderInitializationException;

import selection.SelectionParams;
import selection.TextTrackInfo;
import selection.TrackInfoFactory;
import selection.VideoTrackInfo;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import math.IntegerMath;

import compat.FormatInfo;
import compat.MetricsBuilders;

import net.NetworkEventBuilders;

import events.EventContext;
import bean.FieldInfo;
import reader.ValueReader;
import reflect.MemberVisitor;
import logging.MessageSupplier;
import datasource.DataSource;
import datasource.DataSourceFactory;
import waterfall.WaterfallRequest;
import bidding.BidderInfo;
import errors.BidError;
import app.bidding.ListenerAdapter;
import review.ReviewClient;
import analytics.EventLogger;
import app.analytics.AdEventKeys;
import app.pay.GooglePayManager;
import core.PurchaseHelper;
import core.ReportManager;
import card.event.EventType;
import unity.UnityTargets;
import listeners.ConsumeListener;
import update.AppUpdateHelper;
import appupdate.UpdateInfo;
import appupdate.UpdateLauncher;
import appupdate.UpdateOptions;
import app.util.DeviceInfo;

/**
 * Each instance serves one callback, and nothing checks that the stored objects match the callback
 * that is invoked. Constructing it with the wrong target or argument types ends in a
 * ClassCastException when the callback fires. Methods that handle several variants (get,
 * createTracks, onUserEarnedReward, then) switch on kind. All other methods ignore kind and rely
 * only on the types of target and argument.
 */
public final class CallbackDispatcher implements TabTitlesLayoutView.OnScrollChangedListener, MemberVisitor, ListenerEvent, EventsListener, MessageSupplier, ValueConsumer, OnUserEarnedRewardListener, MolocoBidTokenListener, MolocoInitializationListener, IUnityAdsTokenListener, Continuation, DataSourceFactory, OnCompleteListener, ActivationBarrierCallback, OnSuccessListener, TrackInfoFactory, PurchasesResponseListener {

   /**
    * Selector for multi-purpose callbacks. The switch cases test 4, 6, 11, 12, 15, 18 to 24 and
    * 26, and every other value falls to the default branch of the switch that reads it.
    */
   public final int kind;
   /**
    * Primary object the callback acts on or passes to a helper. Its runtime type depends on which
    * callback will fire and, where a method switches, on kind.
    */
   public final Object target;
   /**
    * Second object paired with target, such as an activity, a listener, load data or a message
    * part that the handler needs.
    */
   public final Object argument;

   /**
    * General form: the caller picks kind and supplies objects whose types match what the intended
    * callback casts them to.
    */
   public CallbackDispatcher(final int kind, final Object target, final Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   /**
    * Fixes kind to 25 and keeps the helper as target and the activity as argument; onSuccess casts
    * these two objects back.
    */
   public CallbackDispatcher(final AppUpdateHelper helper, final UpdateLauncher launcher, final Activity activity) {
      this.kind = 25;
      this.target = helper;
      this.argument = activity;
   }

   /**
    * Forwards the stored target and argument to a static helper once the activation barrier
    * reports that the wait is over.
    */
   @Override
   public void onWaitFinished() {
      Ye.a((Ye) this.target, (M9_2) this.argument);
   }

   /**
    * Handles one batch of player events in three stages. It first rebuilds the event-time map for
    * the flagged events, then updates sessions for each event, then emits metrics in a fixed
    * order: timeline, DRM type, underruns, error, cleared formats, pending formats, network,
    * state, release. Pending formats recorded by invoke are consumed here. Each metrics event is
    * built on this thread and handed to the listener's executor in a DispatchTask, numbered 18 for
    * errors, 14 for network and 17 for state.
    */
   @Override
   public void onEvents(final Object o, final EventFlags events) {
      final AnalyticsCollector collector = (AnalyticsCollector) this.target;
      final PlayerImpl player = (PlayerImpl) this.argument;
      final PlaybackAnalyticsListener analyticsListener = (PlaybackAnalyticsListener) o;
      final SparseArray eventTimes = collector.eventTimes;
      // Local copy limited to the flagged events, so later lookups by event id only see times that
      // belong to this batch.
      final SparseArray array = new SparseArray<>(events.flags.size());
      for (int i = 0; i < events.flags.size(); i++) {
         final int event = events.eventAt(i);
         final AnalyticsEventTime eventTime = (AnalyticsEventTime) eventTimes.get(event);
         // Throws a NullPointerException if a flagged event has no recorded time, before any
         // session or metrics state is touched.
         eventTime.getClass();
         array.append(event, eventTime);
      }

      final MetricsListener listener = (MetricsListener) analyticsListener;
      listener.getClass();
      // With no flags set, nothing below runs, including network and state reporting, so an empty
      // batch changes nothing.
      if (events.flags.size() != 0) {
         for (int i = 0; i < events.flags.size(); i++) {
            final int event = events.eventAt(i);
            final AnalyticsEventTime eventTime = (AnalyticsEventTime) array.get(event);
            eventTime.getClass();
            if (event == 0) {
               // Timeline changed: drop sessions that no longer resolve in the new timeline.
               final SessionManager sessionManager = listener.sessionManager;
               synchronized (sessionManager) {
                  sessionManager.listener.getClass();
                  final MediaTimeline previous = sessionManager.timeline;
                  sessionManager.timeline = eventTime.timeline;
                  // Uses the iterator's own remove so sessions can be dropped while walking the
                  // map values.
                  final Iterator iterator = sessionManager.sessions.values().iterator();
                  while (iterator.hasNext()) {
                     final SessionDescriptor session = (SessionDescriptor) iterator.next();
                     // A session survives only if it still resolves from the previous timeline
                     // into the new one and has not finished at this event time. Failing either
                     // check removes it.
                     if (session.tryResolve(previous, sessionManager.timeline) && !session.isFinished(eventTime)) {
                        continue;
                     }
                     iterator.remove();
                     // Only sessions marked created were announced, so only they get a finished
                     // callback. The current session is cleared before that callback so the
                     // listener no longer sees it as current.
                     if (session.created) {
                        if (session.sessionId.equals(sessionManager.currentSessionId)) {
                           sessionManager.clearCurrent(session);
                        }
                        sessionManager.listener.onSessionFinished(eventTime, session.sessionId);
                     }
                  }
                  // After pruning, the current session is re-derived from the event time, so a
                  // surviving or new session can take over.
                  sessionManager.refreshCurrent(eventTime);
               }
            } else if (event == 11) {
               // Position discontinuity: drop sessions that have finished.
               final SessionManager sessionManager = listener.sessionManager;
               final int discontinuityReason = listener.discontinuityReason;
               synchronized (sessionManager) {
                  sessionManager.listener.getClass();
                  final boolean seekDiscontinuity = discontinuityReason == 0;
                  final Iterator iterator = sessionManager.sessions.values().iterator();
                  while (iterator.hasNext()) {
                     final SessionDescriptor session = (SessionDescriptor) iterator.next();
                     // Unlike the timeline case, this does not re-resolve sessions against a
                     // timeline; it only drops those already finished at this event time.
                     if (session.isFinished(eventTime)) {
                        iterator.remove();
                        if (session.created) {
                           final boolean equals = session.sessionId.equals(sessionManager.currentSessionId);
                           if (seekDiscontinuity && equals) {
                              final boolean active = session.active;
                           }
                           if (equals) {
                              sessionManager.clearCurrent(session);
                           }
                           sessionManager.listener.onSessionFinished(eventTime, session.sessionId);
                        }
                     }
                  }
                  sessionManager.refreshCurrent(eventTime);
               }
            } else {
               // Any other flagged event just lets the manager create or update sessions for its
               // event time.
               listener.sessionManager.updateSessions(eventTime);
            }
         }

         // One timestamp for the whole batch, so every metrics event below reports the same time
         // since the listener's start time.
         final long elapsedRealtime = SystemClock.elapsedRealtime();
         // Event 0 also feeds the new timeline and period into the metrics builder, but only while
         // a builder exists.
         if (events.flags.get(0)) {
            final AnalyticsEventTime eventTime = (AnalyticsEventTime) array.get(0);
            eventTime.getClass();
            if (listener.metricsBuilder != null) {
               listener.updateMetrics(eventTime.timeline, eventTime.periodId);
            }
         }

         // When event 2 is flagged and a builder is open, this searches the currently selected
         // tracks for DRM data.
         if (events.flags.get(2) && listener.metricsBuilder != null) {
            // Find the DRM data of the first selected track that has any.
            final ReadOnlyListIterator iterator = player.getCurrentTracks().groups.listIterator(0);
            DrmInitData drmInitData;
            // The labelled break leaves both loops at the first selected format that carries DRM
            // data. Running out of groups leaves the value null, and nothing is written.
            search:
            while (true) {
               if (!iterator.hasNext()) {
                  drmInitData = null;
                  break;
               }
               final TrackGroupInfo info = (TrackGroupInfo) iterator.next();
               for (int i = 0; i < info.length; i++) {
                  if (info.selected[i]) {
                     drmInitData = info.trackGroup.formats[i].r;
                     if (drmInitData != null) {
                        break search;
                     }
                  }
               }
            }

            if (drmInitData != null) {
               final PlaybackMetrics.Builder builder = (PlaybackMetrics.Builder) listener.metricsBuilder;
               int i = 0;
               // Scans the scheme entries in order. The first Widevine, PlayReady or ClearKey UUID
               // decides the type (3, 2 or 6), and unknown UUIDs are skipped. If none of them
               // match, type 1 is written. Once DRM data was found, exactly one value is always
               // set.
               while (true) {
                  int drmType;
                  if (i < drmInitData.e) {
                     final UUID uuid = drmInitData.b[i].c;
                     if (uuid.equals(MediaConstants.WIDEVINE_UUID)) {
                        drmType = 3;
                     } else if (uuid.equals(MediaConstants.PLAYREADY_UUID)) {
                        drmType = 2;
                     } else {
                        if (!uuid.equals(MediaConstants.CLEARKEY_UUID)) {
                           i++;
                           continue;
                        }
                        drmType = 6;
                     }
                  } else {
                     drmType = 1;
                  }
                  MetricsBuilders.setDrmType(builder, drmType);
                  break;
               }
            }
         }

         // Counts one underrun per batch in which event 1011 is flagged.
         if (events.flags.get(1011)) {
            ++listener.underrunCount;
         }

         // A stored error is reported once: it is mapped to an error code and a sub code, posted,
         // and then cleared at the end of this block.
         final PlaybackException error = listener.pendingError;
         if (error != null) {
            // Map the pending playback error to a platform error code and sub code.
            final boolean manifestError = listener.lastDataType == 4;
            // Each branch below builds an ErrorDetail from a reported code, a sub code and a third
            // value that is 3 in every branch. The sub code is 0 unless the cause carries a
            // number.
            final int errorCode = error.b;
            ErrorDetail detail;
            // Error code 1001 is checked first and skips all inspection of the cause.
            if (errorCode == 1001) {
               detail = new ErrorDetail(20, 0, 3);
            } else {
               boolean rendererError;
               int formatSupport;
               // Only this exception type supplies a renderer flag and a format-support value.
               // Other errors use false and 0, so the renderer-specific branches below never match
               // them.
               if (error instanceof ExoPlaybackException) {
                  final ExoPlaybackException exoError = (ExoPlaybackException) error;
                  rendererError = exoError.d == 1;
                  formatSupport = exoError.h;
               } else {
                  rendererError = false;
                  formatSupport = 0;
               }

               // The cause must be non-null, because getClass throws otherwise. IOException causes
               // are split by data-source type; any other cause is classified by renderer, codec,
               // audio or crypto failure.
               final Throwable cause = error.getCause();
               cause.getClass();
               if (cause instanceof IOException) {
                  // A response-code failure uses the exception's own number as the sub code,
                  // together with code 5.
                  if (cause instanceof HttpDataSource$InvalidResponseCodeException) {
                     detail = new ErrorDetail(5, ((HttpDataSource$InvalidResponseCodeException) cause).e, 3);
                  } else if (!(cause instanceof HttpDataSource$InvalidContentTypeException) && !(cause instanceof ParserException)) {
                     final boolean httpError = cause instanceof HttpDataSource$HttpDataSourceException;
                     // Causes that are neither HTTP nor UDP are classified by error code and cause
                     // class here. HTTP and UDP causes are treated as network failures in the else
                     // branch below.
                     if (!httpError && !(cause instanceof UdpDataSource$UdpDataSourceException)) {
                        // Error code 1002 wins here over the cause class, even when the cause is a
                        // DRM or file exception.
                        if (errorCode == 1002) {
                           detail = new ErrorDetail(21, 0, 3);
                        } else if (cause instanceof DrmSession$DrmSessionException) {
                           final Throwable drmCause = cause.getCause();
                           drmCause.getClass();
                           // The state exception's diagnostic string is parsed into a numeric code
                           // that both picks the category and becomes the sub code. Categories
                           // 6002 to 6005 map to 24, 28, 25 and 26, and anything else maps to 27.
                           if (drmCause instanceof MediaDrm.MediaDrmStateException) {
                              final int drmCode = MathUtils.errorCodeFromDiagnostics(((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo());
                              int reported;
                              switch (MathUtils.drmErrorCategory(drmCode)) {
                              case 6002:
                                 reported = 24;
                                 break;
                              case 6003:
                                 reported = 28;
                                 break;
                              case 6004:
                                 reported = 25;
                                 break;
                              case 6005:
                                 reported = 26;
                                 break;
                              default:
                                 reported = 27;
                                 break;
                              }
                              detail = new ErrorDetail(reported, drmCode, 3);
                           } else if (MathUtils.SDK_INT >= 23 && drmCause instanceof MediaDrmResetException) {
                              detail = new ErrorDetail(27, 0, 3);
                           } else if (drmCause instanceof NotProvisionedException) {
                              detail = new ErrorDetail(24, 0, 3);
                           } else if (drmCause instanceof DeniedByServerException) {
                              detail = new ErrorDetail(29, 0, 3);
                           } else if (drmCause instanceof UnsupportedDrmException) {
                              detail = new ErrorDetail(23, 0, 3);
                           } else if (drmCause instanceof DefaultDrmSessionManager$MissingSchemeDataException) {
                              detail = new ErrorDetail(28, 0, 3);
                           } else {
                              detail = new ErrorDetail(30, 0, 3);
                           }
                        } else if (cause instanceof FileDataSource$FileDataSourceException && cause.getCause() instanceof FileNotFoundException) {
                           final Throwable fileCause = cause.getCause();
                           fileCause.getClass();
                           final Throwable osCause = fileCause.getCause();
                           if (osCause instanceof ErrnoException && ((ErrnoException) osCause).errno == OsConstants.EACCES) {
                              detail = new ErrorDetail(32, 0, 3);
                           } else {
                              detail = new ErrorDetail(31, 0, 3);
                           }
                        } else {
                           detail = new ErrorDetail(9, 0, 3);
                        }
                     } else if (NetworkTypeMonitor.getInstance(listener.context).getNetworkType() == 1) {
                        detail = new ErrorDetail(3, 0, 3);
                     } else {
                        // Otherwise the nested cause picks the code: unknown host gives 6 and
                        // socket timeout gives 7. An HTTP exception whose d is 1 gives 4, and
                        // anything else gives 8.
                        final Throwable networkCause = cause.getCause();
                        if (networkCause instanceof UnknownHostException) {
                           detail = new ErrorDetail(6, 0, 3);
                        } else if (networkCause instanceof SocketTimeoutException) {
                           detail = new ErrorDetail(7, 0, 3);
                        } else if (httpError && ((HttpDataSource$HttpDataSourceException) cause).d == 1) {
                           detail = new ErrorDetail(4, 0, 3);
                        } else {
                           detail = new ErrorDetail(8, 0, 3);
                        }
                     }
                  } else {
                     // manifestError is true when the last loaded data type was 4, which gives 10;
                     // otherwise the code is 11.
                     detail = new ErrorDetail(manifestError ? 10 : 11, 0, 3);
                  }
               } else {
                  // Fallback for the crypto branch when the category is not one of 6002 to 6005.
                  int reported = 27;
                  // Renderer errors are first checked by format support: 0 or 1 gives 35, 3 gives
                  // 15 and 2 gives 23. Any other support value falls through to the cause checks
                  // below.
                  if (rendererError && (formatSupport == 0 || formatSupport == 1)) {
                     detail = new ErrorDetail(35, 0, 3);
                  } else if (rendererError && formatSupport == 3) {
                     detail = new ErrorDetail(15, 0, 3);
                  } else if (rendererError && formatSupport == 2) {
                     detail = new ErrorDetail(23, 0, 3);
                  } else if (cause instanceof MediaCodecRenderer$DecoderInitializationException) {
                     final int decoderCode = MathUtils.errorCodeFromDiagnostics(((MediaCodecRenderer$DecoderInitializationException) cause).e);
                     detail = new ErrorDetail(13, decoderCode, 3);
                  } else if (cause instanceof MediaCodecDecoderException) {
                     detail = new ErrorDetail(14, ((MediaCodecDecoderException) cause).b, 3);
                  } else if (cause instanceof OutOfMemoryError) {
                     detail = new ErrorDetail(14, 0, 3);
                  } else if (cause instanceof AudioSink$InitializationException) {
                     detail = new ErrorDetail(17, ((AudioSink$InitializationException) cause).b, 3);
                  } else if (cause instanceof AudioSink$WriteException) {
                     detail = new ErrorDetail(18, ((AudioSink$WriteException) cause).b, 3);
                  } else if (cause instanceof MediaCodec.CryptoException) {
                     final int cryptoCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                     switch (MathUtils.drmErrorCategory(cryptoCode)) {
                     case 6002:
                        reported = 24;
                        break;
                     case 6003:
                        reported = 28;
                        break;
                     case 6004:
                        reported = 25;
                        break;
                     case 6005:
                        reported = 26;
                        break;
                     default:
                        break;
                     }
                     detail = new ErrorDetail(reported, cryptoCode, 3);
                  } else {
                     detail = new ErrorDetail(22, 0, 3);
                  }
               }
            }

            // Time is measured from the listener's start time to the batch timestamp, and the
            // exception itself is attached to the event.
            final PlaybackErrorEvent build = MetricsBuilders.newErrorEventBuilder().setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs).setErrorCode(detail.errorCode).setSubErrorCode(detail.subErrorCode).setException(error).build();
            final DispatchTask task = new DispatchTask(18, listener, build);
            listener.executor.execute(task);
            // Marks that something was reported. Clearing the error stops the next batch from
            // posting it again.
            listener.reportPending = true;
            listener.pendingError = null;
         }

         if (events.flags.get(2)) {
            // Forget the current format of track types that are no longer selected.
            final TrackSet tracks = player.getCurrentTracks();
            final boolean hasVideo = tracks.isTypeSelected(2);
            final boolean hasAudio = tracks.isTypeSelected(1);
            final boolean hasText = tracks.isTypeSelected(3);
            // Unselected types are cleared only while at least one of video, audio or text is
            // still selected. If none is selected, the current formats are left as they are.
            if (hasVideo || hasAudio || hasText) {
               // For each unselected type that has a current format, that format is reset and a
               // null format is reported for the type: 1 for video, 0 for audio, 2 for text.
               if (!hasVideo && !Objects.equals(listener.currentVideoFormat, null)) {
                  final int reason = listener.currentVideoFormat == null ? 1 : 0;
                  listener.currentVideoFormat = null;
                  listener.reportFormat(1, elapsedRealtime, null, reason);
               }
               if (!hasAudio && !Objects.equals(listener.currentAudioFormat, null)) {
                  final int reason = listener.currentAudioFormat == null ? 1 : 0;
                  listener.currentAudioFormat = null;
                  listener.reportFormat(0, elapsedRealtime, null, reason);
               }
               if (!hasText && !Objects.equals(listener.currentTextFormat, null)) {
                  final int reason = listener.currentTextFormat == null ? 1 : 0;
                  listener.currentTextFormat = null;
                  listener.reportFormat(2, elapsedRealtime, null, reason);
               }
            }
         }

         // A pending video format is consumed only once its v is not -1. While it is -1, the slot
         // stays set and is tried again on a later batch.
         if (listener.isReportable(listener.pendingVideoFormat)) {
            final PendingValue update = listener.pendingVideoFormat;
            final io.bidmachine.media3.common.b_2 format = (io.bidmachine.media3.common.b_2) update.value;
            if (format.v != -1) {
               final int reason = update.reason;
               if (!Objects.equals(listener.currentVideoFormat, format)) {
                  // The first format for a type with reason 0 is reported with reason 1. For
                  // example, no current video plus pending reason 0 gives 1, while a pending
                  // reason 2 stays 2. A format equal to the current one is not reported again, but
                  // the slot is still cleared.
                  final int selectionReason = listener.currentVideoFormat == null && reason == 0 ? 1 : reason;
                  listener.currentVideoFormat = format;
                  listener.reportFormat(1, elapsedRealtime, format, selectionReason);
               }
               listener.pendingVideoFormat = null;
            }
         }

         // Audio and text have no readiness check, so a reportable slot is always consumed in the
         // same batch.
         if (listener.isReportable(listener.pendingAudioFormat)) {
            final PendingValue update = listener.pendingAudioFormat;
            final io.bidmachine.media3.common.b_2 format = (io.bidmachine.media3.common.b_2) update.value;
            final int reason = update.reason;
            if (!Objects.equals(listener.currentAudioFormat, format)) {
               final int selectionReason = listener.currentAudioFormat == null && reason == 0 ? 1 : reason;
               listener.currentAudioFormat = format;
               listener.reportFormat(0, elapsedRealtime, format, selectionReason);
            }
            listener.pendingAudioFormat = null;
         }

         if (listener.isReportable(listener.pendingTextFormat)) {
            final PendingValue update = listener.pendingTextFormat;
            final io.bidmachine.media3.common.b_2 format = (io.bidmachine.media3.common.b_2) update.value;
            final int reason = update.reason;
            if (!Objects.equals(listener.currentTextFormat, format)) {
               final int selectionReason = listener.currentTextFormat == null && reason == 0 ? 1 : reason;
               listener.currentTextFormat = format;
               listener.reportFormat(2, elapsedRealtime, format, selectionReason);
            }
            listener.pendingTextFormat = null;
         }

         // Translate the observed network type into the platform's network type.
         int networkType;
         // Monitor values 0, 1, 2, 3, 4, 5, 7, 9 and 10 map to 0, 9, 2, 4, 5, 6, 3, 8 and 7. Any
         // other value, for example 6 or 8, maps to 1.
         switch (NetworkTypeMonitor.getInstance(listener.context).getNetworkType()) {
         case 0:
            networkType = 0;
            break;
         case 1:
            networkType = 9;
            break;
         case 2:
            networkType = 2;
            break;
         case 3:
            networkType = 4;
            break;
         case 4:
            networkType = 5;
            break;
         case 5:
            networkType = 6;
            break;
         case 7:
            networkType = 3;
            break;
         case 9:
            networkType = 8;
            break;
         case 10:
            networkType = 7;
            break;
         default:
            networkType = 1;
            break;
         }

         // A network event is posted only when the mapped type changes, so later batches on the
         // same network send nothing.
         if (networkType != listener.networkType) {
            listener.networkType = networkType;
            final NetworkEvent build_0 = NetworkEventBuilders.newNetworkEventBuilder().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs).build();
            final DispatchTask task = new DispatchTask(14, listener, build_0);
            listener.executor.execute(task);
         }

         // The seeking mark survives only while the player reports state 2.
         if (player.getPlaybackState() != 2) {
            listener.seeking = false;
         }

         // The playback error is read after the application-thread check. playerFailed stays set
         // once event 10 set it, until the error clears. An error without event 10 in this batch
         // leaves the flag unchanged.
         player.verifyApplicationThread();
         if (player.playbackInfo.playbackError == null) {
            listener.playerFailed = false;
         } else if (events.flags.get(10)) {
            listener.playerFailed = true;
         }

         // Derives the reported state in priority order: seeking gives 5, failed gives 13, and
         // player state 4 gives 11. After that, the player state and play-when-ready choose the
         // rest.
         final int playbackState = player.getPlaybackState();
         int state;
         if (listener.seeking) {
            state = 5;
         } else if (listener.playerFailed) {
            state = 13;
         } else if (playbackState == 4) {
            state = 11;
         } else {
            state = 12;
            // In player state 2, a previous reported state of 0, 2 or 12 gives 2. Otherwise the
            // result is 7 when paused, 10 when playback is suppressed and 6 when playing.
            if (playbackState == 2) {
               final int reportedState = listener.reportedState;
               if (reportedState != 0 && reportedState != 2 && reportedState != 12) {
                  if (!player.getPlayWhenReady()) {
                     state = 7;
                  } else {
                     player.verifyApplicationThread();
                     if (player.playbackInfo.suppressionReason != 0) {
                        state = 10;
                     } else {
                        state = 6;
                     }
                  }
               } else {
                  state = 2;
               }
            } else if (playbackState == 3) {
               // Player state 3 gives 4 when paused, 9 when playback is suppressed and 3
               // otherwise.
               if (!player.getPlayWhenReady()) {
                  state = 4;
               } else {
                  player.verifyApplicationThread();
                  if (player.playbackInfo.suppressionReason != 0) {
                     state = 9;
                  } else {
                     state = 3;
                  }
               }
            } else if (playbackState != 1 || listener.reportedState == 0) {
               state = listener.reportedState;
            }
         }

         // Posts a state event only on change. For example, going from paused (4) to playing (3)
         // posts once, and the same state on later batches posts nothing.
         if (listener.reportedState != state) {
            listener.reportedState = state;
            listener.reportPending = true;
            final PlaybackStateEvent build_1 = MetricsBuilders.newStateEventBuilder().setState(listener.reportedState).setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs).build();
            final DispatchTask task = new DispatchTask(17, listener, build_1);
            listener.executor.execute(task);
         }

         if (events.flags.get(1028)) {
            // Player released: finish every remaining session.
            final SessionManager sessionManager = listener.sessionManager;
            final AnalyticsEventTime eventTime = (AnalyticsEventTime) array.get(1028);
            eventTime.getClass();
            synchronized (sessionManager) {
               // The current session is cleared first, then every session is removed. Created
               // sessions are reported finished only if the manager still has a listener.
               final String currentSessionId = sessionManager.currentSessionId;
               if (currentSessionId != null) {
                  final SessionDescriptor current = (SessionDescriptor) sessionManager.sessions.get(currentSessionId);
                  current.getClass();
                  sessionManager.clearCurrent(current);
               }

               final Iterator iterator = sessionManager.sessions.values().iterator();
               while (iterator.hasNext()) {
                  final SessionDescriptor session = (SessionDescriptor) iterator.next();
                  iterator.remove();
                  if (session.created) {
                     final MetricsListener sessionListener = sessionManager.listener;
                     if (sessionListener != null) {
                        sessionListener.onSessionFinished(eventTime, session.sessionId);
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public void accept(final Object o) {
      final SourceEventListener eventListener = (SourceEventListener) o;
      final EventContext context = (EventContext) this.target;
      final int windowIndex = context.windowIndex;
      final LoadData loadData = (LoadData) this.argument;
      eventListener.onDownstreamFormatChanged(windowIndex, context.periodId, loadData);
   }

   @Override
   public void applyAnnotation(final AccessibleObject accessibleObject) {
      final Annotation annotation = (Annotation) this.target;
      final Method method = (Method) accessibleObject;
      final String name = method.getName();

      Object invoke;
      byte option;
      // If the reflective call throws, the method returns without touching the descriptor.
      try {
         invoke = method.invoke(annotation);
         switch (name) {
         case "format":
            option = 1;
            break;
         case "ordinal":
            option = 5;
            break;
         case "parseFeatures":
            option = 7;
            break;
         case "defaultValue":
            option = 3;
            break;
         case "alternateNames":
            option = 4;
            break;
         case "name":
            option = 0;
            break;
         case "label":
            option = 2;
            break;
         case "deserializeUsing":
            option = 8;
            break;
         case "deserialize":
            option = 6;
            break;
         default:
            option = -1;
            break;
         }
      } catch (Throwable ex) {
         return;
      }

      // Each option keeps the descriptor's current value when the annotation holds a default:
      // empty string, empty array, zero, true, or no matching feature. Any exception while
      // applying, such as a cast failure or a null ordinal, is swallowed, and earlier settings
      // stay in place.
      final FieldInfo c = (FieldInfo) this.argument;
      try {
         String value;
         switch (option) {
         case 0:
            value = (String) invoke;
            if (!value.isEmpty()) {
               c.name = value;
            }
            break;
         case 1:
            value = (String) invoke;
            if (!value.isEmpty()) {
               // Trimmed before the check, so surrounding spaces never reach the stored format.
               value = value.trim();
               // Quote a bare 'T' separator so it is taken literally by the date pattern.
               if (value.indexOf(84) != -1 && !value.contains("'T'")) {
                  // Replaces every T, so yyyy-MM-ddTHH:mm becomes yyyy-MM-dd'T'HH:mm. A pattern
                  // that already contains 'T' is stored unchanged.
                  value = value.replaceAll("T", "'T'");
               }

               c.format = value;
            }
            break;
         case 2:
            value = (String) invoke;
            if (!value.isEmpty()) {
               c.label = value;
            }
            break;
         case 3:
            value = (String) invoke;
            if (!value.isEmpty()) {
               c.defaultValue = value;
            }
            break;
         case 4:
            // Alternate names are merged rather than replaced: new names come first, then existing
            // ones, with duplicates dropped in first-seen order. For example, new [a, b] with
            // existing [b, c] gives [a, b, c].
            final String[] array = (String[]) invoke;
            if (array.length != 0) {
               final String[] g = c.alternateNames;
               if (g == null) {
                  c.alternateNames = array;
               } else {
                  final Set set = new LinkedHashSet();
                  set.addAll(Arrays.asList(array));
                  set.addAll(Arrays.asList(g));
                  c.alternateNames = (String[]) set.toArray(new String[set.size()]);
               }
            }
            break;
         case 5:
            final Integer n = (Integer) invoke;
            // The ordinal is unboxed, so zero is treated as unset and leaves the stored ordinal
            // alone.
            if (n != 0) {
               c.ordinal = n;
            }
            break;
         case 6:
            // Only a false flag is recorded. True leaves the descriptor untouched, so a disabled
            // setting is never re-enabled here.
            if (!(Boolean) invoke) {
               c.deserializeDisabled = true;
            }
            break;
         case 7:
            final Enum[] array2 = (Enum[]) invoke;
            for (int length = array2.length, i = 0; i < length; ++i) {
               final String name2 = array2[i].name();
               final int hashCode = name2.hashCode();
               byte b;
               // A switch on the name's hash, confirmed by equals, so only the exact names
               // SupportAutoType, SupportArrayToBean and InitStringFieldAsEmpty set bits 32, 8 and
               // 16. Other features are ignored, and the bits are OR-ed in, so repeated calls
               // accumulate.
               if (hashCode != -894003883) {
                  if (hashCode != -200815016) {
                     if (hashCode != 2005790178 || !name2.equals("InitStringFieldAsEmpty")) {
                        b = -1;
                     } else {
                        b = 2;
                     }
                  } else if (name2.equals("SupportAutoType")) {
                     b = 0;
                  } else {
                     b = -1;
                  }
               } else if (name2.equals("SupportArrayToBean")) {
                  b = 1;
               } else {
                  b = -1;
               }
               if (b != 0) {
                  if (b != 1) {
                     if (b == 2) {
                        c.features |= 16L;
                     }
                  } else {
                     c.features |= 8L;
                  }
               } else {
                  c.features |= 32L;
               }
            }
            break;
         case 8:
            final Class clazz = (Class) invoke;
            // A deserializer class is kept only if it implements ValueReader; any other class is
            // ignored.
            if (ValueReader.class.isAssignableFrom(clazz)) {
               c.deserializer = clazz;
            }
            break;
         default:
            break;
         }
      } catch (Throwable ex) {
      }
   }

   @Override
   public ReadOnlyCollection createTracks(final int rendererIndex, final TrackGroup trackGroup, final int[] supports) {
      switch (this.kind) {
      case 26: {
         final int mixedSupport = ((int[]) this.argument)[rendererIndex];
         final SelectionParams params = (SelectionParams) this.target;
         final int viewportWidth = params.viewportWidth;
         int viewportHeight;
         int maxPixels;
         // Both viewport sides must be set. If either is Integer.MAX_VALUE, no size limit applies
         // and every format counts as within the viewport.
         if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = params.viewportHeight) != Integer.MAX_VALUE) {
            // Smallest pixel count among formats that still fill the viewport.
            maxPixels = Integer.MAX_VALUE;
            for (int i = 0; i < trackGroup.length; i++) {
               final FormatInfo format = trackGroup.formats[i];
               final int width = format.width;
               if (width > 0) {
                  final int height = format.height;
                  if (height > 0) {
                     int maxHeight;
                     int maxWidth;
                     // When orientation may change and the format's landscape or portrait shape
                     // differs from the viewport's, the viewport sides are swapped before fitting.
                     if (params.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                        maxHeight = viewportWidth;
                        maxWidth = viewportHeight;
                     } else {
                        maxWidth = viewportWidth;
                        maxHeight = viewportHeight;
                     }
                     // Fits the format's aspect ratio into the viewport by cross-multiplying and
                     // rounding the computed side up. For example, with viewport 1920x1080 and
                     // format 1280x720, both products are 1382400, so the point is 1920 by
                     // ceil(1382400/1280) = 1080.
                     final int widthProduct = width * maxHeight;
                     final int heightProduct = height * maxWidth;
                     Point point;
                     if (widthProduct >= heightProduct) {
                        point = new Point(maxWidth, IntegerMath.ceilDivide(heightProduct, width));
                     } else {
                        point = new Point(IntegerMath.ceilDivide(widthProduct, height), maxHeight);
                     }
                     final int formatWidth = format.width;
                     final int pixels = formatWidth * height;
                     // A format counts only if both sides reach 98% of the fitted size, truncated,
                     // and the smallest such pixel count is kept. In the example, 1280 is below
                     // 1881, so 1280x720 does not count, while 1920x1080 (2073600 pixels) does.
                     if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                        maxPixels = pixels;
                     }
                  }
               }
            }
         } else {
            maxPixels = Integer.MAX_VALUE;
         }

         final ListBuilder builder = ReadOnlyList.builder();
         for (int i = 0; i < trackGroup.length; i++) {
            final FormatInfo format = trackGroup.formats[i];
            final int width = format.width;
            int height;
            int pixels;
            if (width != -1 && (height = format.height) != -1) {
               pixels = width * height;
            } else {
               pixels = -1;
            }
            // Formats at or below the pixel limit are within the viewport. With a limit of
            // 2073600, 1280x720 is in and 3840x2160 is out. A format of unknown size is in only
            // when there is no limit.
            final boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixels != -1 && pixels <= maxPixels;
            builder.add(new VideoTrackInfo(rendererIndex, trackGroup, i, params, supports[i], mixedSupport, withinViewport));
         }
         return builder.build();
      }
      default: {
         final ListBuilder builder = ReadOnlyList.builder();
         for (int i = 0; i < trackGroup.length; i++) {
            builder.add(new TextTrackInfo(rendererIndex, trackGroup, i, (SelectionParams) this.target, supports[i], (String) this.argument));
         }
         return builder.build();
      }
      }
   }

   @Override
   public DataSource createDataSource() {
      final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.i videoPlayer = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.i) this.argument;
      final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.o_2 media = videoPlayer.d;
      final String url = (String) this.target;
      return videoPlayer.q = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d_2(url, media);
   }

   @Override
   public Object get() {
      switch (this.kind) {
      case 18:
         return AdRequest.a((String) this.target, (Double) this.argument);
      case 19:
         return AdRequest.d((NetworkConfig) this.target, (String) this.argument);
      case 24:
         return String.format("[%s] %s", (String) this.target, O0_2.b((MessageOrBuilder) this.argument));
      case 23:
         return BidMachineAd.a((BidMachineAd) this.target, (String) this.argument);
      case 22:
         return BidMachine.c((String) this.target, (List) this.argument);
      case 21:
         return ApiRequest.a((Throwable) this.target, (URLConnection) this.argument);
      case 20:
         final io.bidmachine.j_2 target = (io.bidmachine.j_2) this.target;
         return "processClosed (" + target.l + ") - " + (io.bidmachine.l_2) this.argument;
      case 15:
         return "(" + ((WaterfallRequest) this.target).name + ") onWaterfallRequestFail - " + (String) this.argument;
      case 4:
         return String.format("reserveGAMAd (networkAdUnitId - %s, %s)", ((NetworkAdUnit) this.target).getId(), (AdRequestParams) this.argument);
      default:
         final BidderInfo e = (BidderInfo) this.target;
         return e.name + " (" + e.id + ") - Header bidding collect fail - " + (BidError) this.argument;
      }
   }

   @Override
   public void invoke(final Object o) {
      final MetricsListener target = (MetricsListener) (PlaybackAnalyticsListener) o;
      target.getClass();
      final AnalyticsEventTime eventTime = (AnalyticsEventTime) this.target;
      final PeriodId periodId = eventTime.periodId;
      if (periodId != null) {
         final LoadData loadData = (LoadData) this.argument;
         final io.bidmachine.media3.common.b_2 format = loadData.trackFormat;
         format.getClass();
         periodId.getClass();
         final PendingValue update = new PendingValue(target.sessionManager.getSessionId(eventTime.timeline, periodId), loadData.selectionReason, 3, format);
         final int trackType = loadData.trackType;
         // Track types 0 and 2 go to the video slot, 1 to audio and 3 to text, and other types are
         // dropped. A newer load replaces a pending value that was not yet reported.
         if (trackType != 0 && trackType != 2) {
            if (trackType != 1) {
               if (trackType == 3) {
                  target.pendingTextFormat = update;
               }
            }
            else {
               target.pendingAudioFormat = update;
            }
         }
         else {
            target.pendingVideoFormat = update;
         }
      }
   }

   @Override
   public void onBidTokenResult(final String s, final MolocoAdError.ErrorType errorType) {
      MolocoMediationAdapter.h((MolocoMediationAdapter) this.target, (MaxSignalCollectionListener) this.argument, s, errorType);
   }

   @Override
   public void onComplete(final Task task) {
      final ListenerAdapter adapter = (ListenerAdapter) this.target;
      adapter.getClass();
      if (task.isSuccessful()) {
         cardgameDebug.LogD("card_google_play_core", "ReviewManager Connection isSuccessful");
         ((ReviewClient) adapter.context).launchReviewFlow((Activity) this.argument, (ReviewInfo) task.getResult()).addOnCompleteListener(new T0_2(21));
      }
      else {
         EventLogger.logEvent(AdEventKeys.REVIEW_CONNECTION_FAILED);
         cardgameDebug.LogD("card_google_play_core", "ReviewManager Connection failed");
         final cardgameGooglePlayCoreMgr instance = cardgameGooglePlayCoreMgr.getInstance();
         instance.getClass();
         cardgameGooglePlayCoreMgr.openStorePage((Activity) this.argument);
      }
   }

   @Override
   public void onMolocoInitializationStatus(final MolocoInitStatus molocoInitStatus) {
      // Forwards the init status to a static helper, with the adapter and completion listener
      // stored here.
      MolocoMediationAdapter.g((MolocoMediationAdapter) this.target, (MaxAdapter.OnCompletionListener) this.argument, molocoInitStatus);
   }

   @Override
   public void onQueryPurchasesResponse(final BillingResult billingResult, final List list) {
      final GooglePayManager target = (GooglePayManager) this.target;
      target.getClass();
      final int responseCode = billingResult.getResponseCode();
      final String s = (String) this.argument;
      if (responseCode == 0) {
         for (final Purchase purchase : (List<Purchase>) list) {
            final String s2 = PurchaseHelper.getProductId(purchase);
            final int purchaseState = purchase.getPurchaseState();
            // Readable state used only in the log line: 1, 2 and 0 get names, and any other value
            // stays Unknown status.
            String o = "Unknown status.";
            if (1 == purchaseState) {
               o = "PURCHASED";
            }
            else if (2 == purchaseState) {
               o = "PENDING";
            }
            else if (purchaseState == 0) {
               o = "UNSPECIFIED_STATE";
            }
            // Set only when a purchased item has local pay data of type 1. It decides below
            // between consuming and acknowledging.
            boolean b = false;
            cardgameDebug.LogD("card_google_pay", "Checking order (", s, "): Product ID:", s2, "(Order status:", o, ")");
            // A purchased order updates its local pay data with status 1, purchase time and order
            // id. If the store is set, it also sends that record as JSON to the Unity game object.
            if (purchase.getPurchaseState() == 1) {
               o = PurchaseHelper.getProductId(purchase);
               final cardgamePayData payData = target.findPayData(o);
               if (payData != null) {
                  payData.mStatus = 1;
                  payData.mPurchaseTime = purchase.getPurchaseTime();
                  if (payData.mType == 1) {
                     b = true;
                  }
                  payData.mOrderId = purchase.getOrderId();
                  if (cardgameDebug.IsDebug()) {
                     final String s4 = "card_google_pay";
                     final String s5 = purchase.toString();
                     String s6;
                     if (b) {
                        s6 = "Yes";
                     }
                     else {
                        s6 = "No";
                     }
                     cardgameDebug.LogD(s4, "Checking order details:", s5, "Is it a consumable item:", s6);
                  }
                  else {
                     final String s7 = "card_google_pay";
                     String s8;
                     if (b) {
                        s8 = "Yes";
                     }
                     else {
                        s8 = "No";
                     }
                     cardgameDebug.LogD(s7, "Purchased item:", o, "Is it a consumable item:", s8);
                  }
                  if (target.payDataStore != null) {
                     UnityPlayer.UnitySendMessage(UnityTargets.gameObjectName, AdEventKeys.paymentReturnMethod, com.alibaba.fastjson2.JSON.toJSONString(payData, new JSONWriter.Feature[0]));
                  }
               }
               else {
                  cardgameDebug.LogD("card_google_pay", "Not found:", o);
               }
            }
            else {
               cardgameDebug.LogD("card_google_pay", "Not yet paid.");
            }
            // For inapp, a consumable purchase is consumed asynchronously through the billing
            // client. Any other inapp purchase is acknowledged if it has not been already, so a
            // purchased item with no pay data leaves b false and is acknowledged. Subscriptions
            // are only acknowledged.
            if (purchase.getPurchaseState() == 1) {
               if (s.equals("inapp")) {
                  if (b) {
                     o = purchase.getPurchaseToken();
                     // Without a billing client, consumption is skipped for this purchase.
                     if (target.billingClient == null) {
                        continue;
                     }
                     target.billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(o).build(), new ConsumeListener(target, o));
                  }
                  else if (!purchase.isAcknowledged()) {
                     target.acknowledgePurchase(purchase.getPurchaseToken());
                  }
               }
               else if (s.equals("subs") && !purchase.isAcknowledged()) {
                  target.acknowledgePurchase(purchase.getPurchaseToken());
               }
            }
            else {
               cardgameDebug.LogD("card_google_pay", "Unpaid order:", PurchaseHelper.getProductId(purchase));
            }
         }
         // Subscription results are cached as the whole list after the loop, including unpaid
         // entries.
         if (s.equals("subs")) {
            target.pendingItems = list;
            cardgameDebug.LogD("card_google_pay", "Cache subscription order information.");
         }
      }
      s.equals("subs");
   }

   @Override
   public void onSuccess(final Object o) {
      final Activity activity = (Activity) this.argument;
      final UpdateInfo info = (UpdateInfo) o;
      final AppUpdateHelper helper = (AppUpdateHelper) this.target;
      helper.getClass();
      final String string = "appUpdateInfo.updateAvailability() =" + info.availability + ";mAppUpdateType=" + helper.updateType;
      cardgameDebug.LogD("card_google_play_core", string);
      ReportManager.getInstance().report(EventType.cardgameFBCrashlytics, "LogNormal", string);
      final int availability = info.availability;
      if (availability != 2 || info.getIntentFor(UpdateOptions.of(helper.updateType).build()) == null) {
         DeviceInfo.putIntPref(0, AdEventKeys.UPDATE_POPUP);
         return;
      }
      cardgameDebug.LogD("card_google_play_core", "Request the update." + availability);
      DeviceInfo.putIntPref(1, AdEventKeys.UPDATE_POPUP);
      // A send-intent failure is only logged, and the preference stays at 1.
      try {
         UpdateLauncher.startUpdateFlow(info, activity, UpdateOptions.of(helper.updateType).build());
      }
      catch (IntentSender.SendIntentException ex) {
         cardgameDebug.LogE("card_google_play_core", ex);
      }
   }

   @Override
   public void onUnityAdsTokenReady(final String s) {
      // Forwards the token to a static helper, with the adapter and signal listener stored here.
      UnityAdsMediationAdapter.a((UnityAdsMediationAdapter) this.target, (MaxSignalCollectionListener) this.argument, s);
   }

   @Override
   public void onUserEarnedReward(final RewardItem rewardItem) {
      switch (this.kind) {
      case 6:
         GoogleAdManagerMediationAdapter.a((GoogleAdManagerMediationAdapter) this.target, (String) this.argument, rewardItem);
         break;
      default:
         GoogleMediationAdapter.a((GoogleMediationAdapter) this.target, (String) this.argument, rewardItem);
         break;
      }
   }

   @Override
   public Object then(final Task task) {
      switch (this.kind) {
         case 11: {
            return ConfigFetchHandler.c((ConfigFetchHandler) this.target, (Date) this.argument, task);
         }
         case 12: {
            return ConfigFetchHandler.d((ConfigFetchHandler) this.target, (HashMap) this.argument, task);
         }
         default: {
            return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) this.target, (Task) this.argument, task);
         }
      }
   }
}
