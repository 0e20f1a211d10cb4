/*
 * Holds four untyped arguments and an integer tag, and its run method casts those arguments to the
 * types the chosen case needs and makes exactly one call. Most tags forward the arguments straight
 * to a single static routine. Tag 6 flushes and releases an AudioTrack, notifies a listener on a
 * handler thread, and decrements a shared pending-release count. Tag 7 resolves a click URI, picks
 * one of three ways to open it, and reports a boolean result through a callback. Callers must
 * supply the arguments in the order and types their tag expects, or the casts throw
 * ClassCastException.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.net.Uri
import android.os.Handler
import android.view.ViewGroup
import android.widget.ImageView

import app.audio.TrackReleaseCoordinator
import app.audio.TrackReleaseInfo
import app.playback.TrackReleaseListener

import app.bidding.ListenerAdapter
import app.support.ActionTask
import app.support.ImageConfig
import app.support.MainThread
import app.support.UrlCallback as ResultCallback
import app.support.Evaluator as ResultTask
import app.support.openUrl
import app.support.parseUri

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.c2_2
import com.applovin.impl.d2_2
import com.applovin.impl.e1_2
import com.applovin.impl.m2_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.q1_2
import com.applovin.impl.q2_2
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.google.android.ump.FormError
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.Se
import com.inmobi.media.Te
import com.inmobi.media.Y6_2
import com.inmobi.media.f7_2
import com.inmobi.media.s8_2
import com.inmobi.media.z5_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.M2_2
import com.ironsource.Yd
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.ae
import com.ironsource.ge
import com.ironsource.k3_2
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.ra_2
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`
import com.vungle.ads.internal.model.AdPayload
import com.yandex.div.core.images.DivImageDownloadCallback
import com.yandex.mobile.ads.impl.a20

import com.inmobi.media.h_2

import io.appmetrica.analytics.impl.A0_2

import java.io.File
import java.util.concurrent.Executors

import kotlin.jvm.internal.E_2

import org.json.JSONObject

/**
 * The meaning of each of the four arguments depends entirely on tag, so the same slot can hold
 * unrelated types for different tags.
 */
class DispatchRunnable(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val tag : Int
) : Runnable {
    /**
     * Nothing is caught around the dispatch, so a failed cast or an exception thrown by the target
     * routine propagates to whatever thread runs this Runnable.
     */
    override fun run() {
        // Tags 0 through 28 have their own branches; any other value, including negative ones,
        // falls to the final else branch and is cast for A0_2.
        when(tag){
            // The argument slots are passed in their own order here, but several later branches
            // reorder them, so check each branch before reusing a tag.
            0->Se.b(firstArg as h_2, secondArg as AdConfig, thirdArg as Te, fourthArg as z5_2)
            1->f7_2.a(firstArg as f7_2, secondArg as Context, thirdArg as String, fourthArg as Y6_2)
            2->s8_2.a(firstArg as String, secondArg as s8_2, thirdArg as JSONObject, fourthArg as String)
            3->InMobiSdk.a(firstArg as Context, secondArg as SdkInitializationListener,thirdArg as String, fourthArg as JSONObject)
            4->IronSourceNativeAdAdapter.a(
                firstArg as IronSourceNativeAdAdapter,
                secondArg as JSONObject,
                thirdArg as NativeAdSmashListener,
                fourthArg as String
            )
            5->LevelPlayNativeAd.b(
                firstArg as LevelPlayNativeAd,
                secondArg as AdapterNativeAdData,
                thirdArg as AdapterNativeAdViewBinder,
                fourthArg as AdInfo
            )
            6 -> {
                val track = firstArg as AudioTrack
                // A null listener is allowed and simply skips the notification step.
                val listener = secondArg as TrackReleaseListener?
                val handler = thirdArg as Handler
                val trackInfo = fourthArg as TrackReleaseInfo
                // The finally block makes sure the notification and the count decrement happen
                // even if flush or release throws.
                try {
                    track.flush()
                    track.release()
                } finally {
                    // Posting only happens while the handler's looper thread is still alive.
                    if (listener != null && handler.looper.thread.isAlive) {
                        // The listener and release info are handed to the handler's thread through
                        // a PairDispatchRunnable with tag 20.
                        handler.post(PairDispatchRunnable(20, listener, trackInfo))
                    }
                    // The shared release executor is shut down once the last pending release is done
                    synchronized(TrackReleaseCoordinator.releaseLock) {
                        // The decrement and the executor teardown share one lock, so no other
                        // release can interleave between them. For example, a count of 2 becomes 1
                        // and nothing happens, and the next release takes it from 1 to 0 and shuts
                        // the executor down. The !! assumes an executor exists whenever the count
                        // reaches zero.
                        if (--TrackReleaseCoordinator.pendingReleaseCount == 0) {
                            TrackReleaseCoordinator.releaseExecutor!!.shutdown()
                            // Clearing the field records that no release executor exists any more.
                            TrackReleaseCoordinator.releaseExecutor = null
                        }
                    }
                }
            }
            // In this branch the context is the second argument and the URI is the third.
            7-> {
                val clickProcessListener = firstArg as ListenerAdapter
                val uri = thirdArg as Uri
                val context = secondArg as Context
                var url = uri.toString()
                val callback = fourthArg as ResultCallback

                // An empty URI string skips all routing and reports false.
                if(url.isNotEmpty()){
                    val applicationContext = context.applicationContext

                    val targetUrl = ImageConfig.resolveTargetUrl(url)
                    // A null or empty resolved target also reports false without opening anything.
                    if (targetUrl.isNullOrEmpty()) {
                        callback.execute(false)
                    } else {
                        val parsedOuterUri = parseUri(targetUrl)
                        // The policy parameter is split on underscores and blank pieces are
                        // dropped. For example, "lraw_rcp" gives {lraw, rcp}, while a missing
                        // parameter becomes "", which is filtered out to an empty set.
                        val outerPolicies = parsedOuterUri?.getQueryParameter("bmcp")
                            .orEmpty()
                            .split("_")
                            .filter { it.isNotBlank() }
                            .toSet()

                        when {
                            // With lraw, the original click URL, not the resolved target, is
                            // opened directly.
                            outerPolicies.contains("lraw") -> {
                                // With rcp as well, the policy parameter is removed from the
                                // original URL before it is opened.
                                val directUrl = if (outerPolicies.contains("rcp")) {
                                    val sourceUri = parseUri(url)
                                    if (sourceUri != null) {
                                        // Rebuild the query without the policy parameter
                                        val excludedParams = setOf("bmcp")
                                        // The query is cleared, then every other parameter is
                                        // re-added with all of its values. For example,
                                        // "?a=1&bmcp=lraw_rcp&a=2" becomes "?a=1&a=2".
                                        val builder = sourceUri.buildUpon().clearQuery()
                                        for (name in sourceUri.queryParameterNames) {
                                            if (!excludedParams.contains(name)) {
                                                for (value in sourceUri.getQueryParameters(name)) {
                                                    builder.appendQueryParameter(name, value)
                                                }
                                            }
                                        }
                                        builder.build().toString()
                                    } else {
                                        // If the original URL cannot be parsed, it is used
                                        // unchanged.
                                        url
                                    }
                                } else {
                                    url
                                }

                                val targetUri = parseUri(directUrl)
                                // A URL that still cannot be parsed reports false.
                                if(targetUri==null){
                                    callback.execute(false)
                                }else{
                                    // Any exception from starting the activity, such as when no
                                    // app handles the URI, is turned into a false result.
                                    runCatching {
                                        val intent = Intent(Intent.ACTION_VIEW, targetUri).apply {
                                            // FLAG_ACTIVITY_NEW_TASK is needed because the context
                                            // here may not be an Activity.
                                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        }
                                        context.startActivity(intent)
                                        callback.execute(true)
                                    }.onFailure {
                                        callback.execute(false)
                                    }
                                }
                            }
                            ImageConfig.requiresBackgroundOpen(targetUrl) -> {
                                // A new single-thread executor is created for each such click.
                                // After shutdown it accepts no further tasks, but the already
                                // submitted task still runs.
                                Executors.newSingleThreadExecutor().apply {
                                    execute(ActionTask(applicationContext, targetUrl, callback, 0))
                                    // Its one thread ends once the task has run.
                                    shutdown()
                                }
                            }
                            else -> {
                                // openUrl runs on the current thread, and only its boolean result
                                // is posted to the main thread for the callback.
                                val handled = applicationContext.openUrl(targetUrl)
                                MainThread.post(ResultTask(0, callback, handled))
                            }
                        }
                    }
                }else{
                    callback.execute(false)
                }
            }
            8->d2_2.a(firstArg as d2_2,secondArg as String,thirdArg as c2_2,fourthArg as JSONObject)
            9->e1_2.c(firstArg as e1_2,secondArg as com.applovin.impl.adview.a_2,thirdArg as Activity,fourthArg as String)
            10->com.applovin.impl.j_2.a(firstArg as com.applovin.impl.j_2,secondArg as com.applovin.impl.j_2.b_2,thirdArg as String,fourthArg as String)
            // The arguments are passed in the order first, third, fourth, second, and the second
            // may be null.
            11->m2_2.e(firstArg as m2_2,thirdArg as Activity,fourthArg as AppLovinFullscreenAdViewObserver,secondArg as ViewGroup?)
            12->MaxFullscreenAdImpl.p(firstArg as MaxFullscreenAdImpl,secondArg as Activity,thirdArg as Context,fourthArg as com.applovin.impl.i)
            13->MaxFullscreenAdImpl.d(firstArg as MaxFullscreenAdImpl,secondArg as String,thirdArg as String,fourthArg as Activity)
            // The call receives the third and fourth arguments before the first and second, and
            // the FormError may be null.
            14->com.applovin.impl.privacy.cmp.a_2.d(thirdArg as com.applovin.impl.k0,fourthArg as com.applovin.impl.privacy.cmp.a_2.a_3,firstArg as com.applovin.impl.privacy.cmp.a_2,secondArg as FormError?)
            15->q1_2.e(firstArg as q1_2,secondArg as String,thirdArg as String,fourthArg as Throwable)
            16->q2_2.j(firstArg as AppLovinAdViewEventListener,secondArg as AppLovinAd,thirdArg as AppLovinAdView,fourthArg as AppLovinAdViewDisplayErrorCode)
            17->EventServiceImpl.b(firstArg as EventServiceImpl,secondArg as String,thirdArg as Map<*, *>,fourthArg as Map<*, *>)
            18->com.applovin.impl.sdk.c_2.b(firstArg as com.applovin.impl.sdk.c_2,secondArg as File,thirdArg as com.applovin.impl.sdk.c_2.c_3,fourthArg as com.applovin.impl.sdk.c_2.a_2)
            // The Uri slot may be null here.
            19->ImageViewUtils.e(firstArg as String,secondArg as com.applovin.impl.sdk.k_2,thirdArg as ImageView,fourthArg as Uri?)
            20->UserMetadata.c(firstArg as UserMetadata,secondArg as String, thirdArg as Map<*, *>, fourthArg as List<*>)
            21->ge.k(firstArg as Yd,secondArg as Context,thirdArg as ae,fourthArg as Context)
            22->ra_2.b(firstArg as ra_2,secondArg as M2_2,thirdArg as k3_2,fourthArg as Long)
            // The fourth argument's type comes from the va package, not from the imports above.
            23->VungleInitializer.a(firstArg as Context,secondArg as String,thirdArg as VungleInitializer,fourthArg as va.e_2)
            24->`BaseAdLoader$assetDownloadListener$1`.a(firstArg as File,secondArg as `BaseAdLoader$assetDownloadListener$1`,thirdArg as DownloadRequest,fourthArg as BaseAdLoader)
            25->`MraidJsLoader$downloadJs$1$2`.b(firstArg as File,secondArg as File,thirdArg as AdPayload,fourthArg as File)
            26->`MraidJsLoader$downloadJs$1$2`.a(firstArg as AssetDownloadListener.DownloadError,secondArg as DownloadRequest,thirdArg as AdPayload,fourthArg as File)
            // Tags 27 and 28 call different routines on a20 with the same first three slots; only
            // the fourth argument's type differs.
            27->a20.f(firstArg as E_2,secondArg as a20,thirdArg as String,fourthArg as DivImageDownloadCallback)
            28->a20.e(firstArg as E_2,secondArg as a20,thirdArg as String,fourthArg as ImageView)
            else->A0_2.a(firstArg as A0_2, secondArg as String, thirdArg as String, fourthArg as String)
        }
    }
}
