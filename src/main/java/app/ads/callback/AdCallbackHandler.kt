/*
 * Routes callbacks from ad views, ad revenue, WebView start-up, media loading, drawing and app
 * start-up to one wrapped object, target, which each method casts to the type it needs. The
 * integer kind picks the branch in methods that serve several callers, and the secondary
 * constructor also uses it to build a default target. Ad view events update flags on the
 * controller's state and post a task to the main thread, mostly only when that update reports a
 * change. Media-loading methods combine an array of child loaders: they take the minimum position
 * over loaders still active and treat Long.MIN_VALUE as finished. The handler keeps no state of
 * its own beyond target and kind, both fixed at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ads.callback

import android.app.Activity
import android.os.Looper
import android.util.SparseArray
import androidx.core.os.HandlerCompat
import applovin.MaxInitListener
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil as BoundaryReflection
import androidx.webkit.WebViewCompat.WebViewStartUpCallback as StartUpListener
import callback.AdCallType
import caps.Capabilities
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.lantafen.battle.queen.duel.pretty.AppActivity
import com.cymetec.activity.cardgameActivityBase
import com.cymetec.applovin.core.ad.cardgameAdBanner
import com.cymetec.applovin.core.ad.cardgameAdNative
import com.cymetec.applovin.core.ad.cardgameAdNativeBanner
import com.cymetec.applovin.core.ad.cardgameAdReward
import com.cymetec.applovin.core.cardgameApplovinMaxMgr
import com.cymetec.base.cardgameAppCompatActivityBase
import com.cymetec.util.debug.cardgameDebug
import common.SharedUtils
import compat.DrawContext
import compat.StartUpResult
import consent.ConsentCallback
import settings.AdSettings
import events.AdDisplayError
import events.AdEventInfo
import events.AdLoadError
import flowinternal.CollectBlock
import flowops.OwnedCollector
import flowops.UpstreamFlow
import formats.MimeTypeUtil
import formats.TrackSet
import geometry.SizeUtil
import graphics.DrawState
import ads.visibility.ImpressionListener
import io.bidmachine.rendering.ad.view.AdView
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import listeners.AdViewListener
import loading.AdLoadListener
import loading.AdRequestKey
import merge.BufferConfig
import merge.MergedPeriod
import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface
import pangle.PangleTrackAdapter
import period.ContinueLoadingCallback
import period.PeriodLoader
import period.TrackGroupList
import reflection.ReflectUtil
import registry.AdRegistry
import rendering.AdViewController
import rendering.EventTask
import rendering.ExpandedTask
import rendering.StateTask
import requests.PendingLoad
import results.LoadedAd
import source.LoadableSource
import androidx.webkit.WebViewStartUpConfig as StartUpConfig
import store.CapacityBuffer
import support.ActivityUtil
import app.support.MainThread
import tasks.FailureTask
import tracking.TrackedView
import app.util.DeviceInfo

/**
 * Each method casts target to its own expected type, so a handler built for one role fails with
 * ClassCastException if it is called through an interface meant for another role.
 */
class AdCallbackHandler(@JvmField val target: Any?, @JvmField val kind: Int) :
    WebViewStartUpCallbackBoundaryInterface,
    WebViewStartUpConfigBoundaryInterface,
    ConsentCallback, ContinueLoadingCallback, ImpressionListener, AdSettings, VisibilityCallbackAlias,
    LoadableSource, Flow<Any?>,
    MaxAdRevenueListener, AdViewListener<AdView>, AdLoadListener {

    /**
     * Builds a default target from kind: 7, 9, 10 and 13 each get their own object, and every
     * other kind gets a BufferConfig. The same kind is kept for later branching.
     */
    constructor(kind: Int) : this(
        when (kind) {
            7 -> SparseArray<Any?>()
            9 -> DrawState()
            // An asynchronous handler on the main looper, so messages posted to it are not held
            // back by synchronization barriers.
            10 -> HandlerCompat.createAsync(Looper.getMainLooper())
            13 -> CapacityBuffer(23)
            else -> BufferConfig(5, 1.0f, false)
        },
        kind,
    )

    override fun onAdLoaded(adView: AdView) {
        val controller = target as AdViewController
        // Returns without posting when updateLoaded reports false, so a StateTask follows only a
        // reported change.
        if (!controller.state.updateLoaded(true)) return
        MainThread.post(StateTask(controller, 4))
    }

    /**
     * Kind 27 releases a latch. Every other kind stores the pending result in the registry map
     * under the request id, replacing any earlier entry for that id. ConcurrentHashMap rejects
     * null keys and values, so a null id or result throws here.
     */
    override fun onAdLoaded() {
        when (kind) {
            27 -> (target as CountDownLatch).countDown()
            else -> {
                val pending = target as PendingLoad
                ((pending.registry as AdRegistry).entries as ConcurrentHashMap<Any?, Any?>)[(pending.request as AdRequestKey).id] =
                    pending.result as LoadedAd
            }
        }
    }

    override fun onAdImpression(adView: AdView, info: AdEventInfo) {
        val controller = target as AdViewController
        // Impressions post an EventTask on every call with no state check, unlike onAdDisplayed.
        MainThread.post(EventTask(controller, info, 0))
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            19 -> {
                // An exception carrying this owner marker means the collection stopped normally.
                val ownershipMarker = Any()
                val state = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                try {
                    (target as Flow<Any?>).collect(OwnedCollector(state, collector, ownershipMarker))
                } catch (e: AbortFlowException) {
                    // An abort carrying another collector's marker is not this call's to absorb,
                    // so it is rethrown.
                    if (e.owner !== ownershipMarker) throw e
                }
            }
            else -> {
                // Other kinds run CollectBlock inside coroutineScope, so collect returns only
                // after any coroutines it starts have finished, and a failure in one cancels the
                // rest.
                coroutineScope(CollectBlock(target as UpstreamFlow, collector, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * Repeats passes over the child loaders until a full pass makes no progress, and returns
     * whether any pass did. In a pass, a loader is advanced when its next load position equals the
     * earliest across all loaders or is no later than positionUs. Example: positionUs 1000 and
     * loaders at 500, 2000 and MIN_VALUE; the earliest is 500, so only the first loader is
     * advanced, and the one at 2000 waits until it becomes the earliest.
     */
    override fun continueLoading(positionUs: Long): Boolean {
        var madeProgress = false
        var madeProgressThisIteration: Boolean
        do {
            val nextLoadPositionUs = getNextLoadPositionUs()
            // MIN_VALUE means every loader is finished, or the array is empty, so nothing is left
            // to load.
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress
            }
            val loaders = target as Array<LoadableSource>
            madeProgressThisIteration = false
            for (loader in loaders) {
                val loaderNextLoadPositionUs = loader.getNextLoadPositionUs()
                if (loaderNextLoadPositionUs == nextLoadPositionUs ||
                    (loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs)
                ) {
                    madeProgressThisIteration = madeProgressThisIteration or loader.continueLoading(positionUs)
                }
            }
            madeProgress = madeProgress or madeProgressThisIteration
        } while (madeProgressThisIteration)
        return madeProgress
    }

    override fun onAdShown(adView: AdView) {
        val controller = target as AdViewController
        // No task is posted when markShown returns false.
        if (!controller.state.markShown()) return
        MainThread.post(StateTask(controller, 1))
    }

    override fun onAdHidden(adView: AdView) {
        val controller = target as AdViewController
        val state = controller.state
        // Only the call that flips hidden from false to true reports and posts. Later calls, while
        // the flag stays true, return early.
        val hidden = state.hidden.compareAndSet(false, true)
        if (hidden) {
            state.report(11)
        }
        if (!hidden) return
        MainThread.post(StateTask(controller, 5))
    }

    /**
     * Start-up config values come straight from the wrapped StartUpConfig.
     */
    override fun getBackgroundExecutor(): Executor {
        return (target as StartUpConfig).backgroundExecutor as Executor
    }

    /**
     * Returns the smallest buffered position among loaders that are not finished. Example: 5000,
     * MIN_VALUE and 3000 give 3000. If every loader reports MIN_VALUE, or the array is empty, the
     * MAX_VALUE seed survives and MIN_VALUE is returned instead.
     */
    override fun getBufferedPositionUs(): Long {
        val loaders = target as Array<LoadableSource>
        var bufferedPositionUs = Long.MAX_VALUE
        for (loader in loaders) {
            val loaderBufferedPositionUs = loader.getBufferedPositionUs()
            if (loaderBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, loaderBufferedPositionUs)
            }
        }
        if (bufferedPositionUs == Long.MAX_VALUE) {
            return Long.MIN_VALUE
        }
        return bufferedPositionUs
    }

    /**
     * Uses the same minimum rule for the earliest next load position. continueLoading relies on
     * this value to pick which loaders to advance.
     */
    override fun getNextLoadPositionUs(): Long {
        val loaders = target as Array<LoadableSource>
        var nextLoadPositionUs = Long.MAX_VALUE
        for (loader in loaders) {
            val loaderNextLoadPositionUs = loader.getNextLoadPositionUs()
            if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs)
            }
        }
        if (nextLoadPositionUs == Long.MAX_VALUE) {
            return Long.MIN_VALUE
        }
        return nextLoadPositionUs
    }

    override fun onEnterForeground(event: Any?) {
        when (kind) {
            11 -> {
                val activity = target as cardgameActivityBase
                try {
                    // The method is looked up by reflection and then cached.
                    if (activity.enterForegroundMethod == null) {
                        // The lookup runs only while the cached field is null. If it yields null,
                        // the call below is skipped and the lookup is tried again on the next
                        // event.
                        activity.enterForegroundMethod = ReflectUtil.findMethod(
                            activity.foregroundClass,
                            activity.foregroundMethodName,
                            String::class.java,
                        )
                    }
                    val method = activity.enterForegroundMethod
                    // Only these two reflection exceptions are caught and logged; anything else
                    // thrown in this block reaches the caller.
                    method?.invoke(activity, "")
                } catch (e: IllegalAccessException) {
                    cardgameDebug.LogE("enterForeground IllegalAccessException error =" + e.message)
                } catch (e: InvocationTargetException) {
                    cardgameDebug.LogE("enterForeground InvocationTargetException error =" + e.message)
                }
            }
            // Kind 12 is the web overlay's close listener: it closes the overlay the delegate keeps.
            12 -> (target as app.activity.ActivityDelegate).webOverlay.close()
            else -> {
                target as cardgameAppCompatActivityBase
            }
        }
    }

    /**
     * Returns true as soon as one loader is loading, and false for an empty array.
     */
    override fun isLoading(): Boolean {
        val loaders = target as Array<LoadableSource>
        for (loader in loaders) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    override fun onAdCollapsed(adView: AdView) {
        val controller = target as AdViewController
        if (!controller.state.updateExpanded(false)) return
        // This posts the same code 2 task that onAdDestroyed posts when it collapses an expanded
        // ad.
        MainThread.post(StateTask(controller, 2))
    }

    override fun onAdRequested(adView: AdView) {
        val controller = target as AdViewController
        val state = controller.state
        // The first request is reported only once, but a StateTask is posted on every request,
        // including repeats.
        if (state.requested.compareAndSet(false, true)) {
            state.report(7)
        }
        MainThread.post(StateTask(controller, 3))
    }

    override fun onAdExpanded(adView: AdView) {
        if (!(target as AdViewController).state.updateExpanded(true)) return
        // Expanding posts an ExpandedTask that is given no controller.
        MainThread.post(ExpandedTask())
    }

    override fun onContinueLoadingRequested(source: PeriodLoader) {
        val period = target as MergedPeriod
        // The merged period passes itself rather than the child, so its callback sees a single
        // source for all children.
        period.callback.onContinueLoadingRequested(period)
    }

    override fun isTrackerShown(): Boolean {
        return (target as TrackedView).getProcessCallback().processVisibilityTrackerShown()
    }

    /**
     * Each kind casts target to a different ad type: 21 to the banner, 22 to the native ad, 23 to
     * the native banner, and any other kind to the rewarded ad. Each branch passes the network
     * name and revenue to that ad, then registers a revenue callback with the manager under the
     * ad's type and placement id.
     */
    override fun onAdRevenuePaid(ad: MaxAd) {
        when (kind) {
            21 -> {
                val adNetwork = ad.getNetworkName()
                val revenue = ad.getRevenue()
                val banner = target as cardgameAdBanner
                banner.onAdSdkRevenue(adNetwork, revenue)

                cardgameApplovinMaxMgr.AddListener(
                    AdCallType.CALL_Revenue,
                    banner.mType,
                    banner.getPlaceId(),
                    "",
                    false,
                    ad,
                )
            }
            22 -> {
                val adNetwork = ad.getNetworkName()
                val revenue = ad.getRevenue()
                val native = target as cardgameAdNative
                native.onAdSdkRevenue(adNetwork, revenue)

                cardgameApplovinMaxMgr.AddListener(
                    AdCallType.CALL_Revenue,
                    native.mType,
                    native.getPlaceId(),
                    "",
                    false,
                    ad,
                )
            }
            23 -> {
                val adNetwork = ad.getNetworkName()
                val revenue = ad.getRevenue()
                val natbanner = target as cardgameAdNativeBanner
                natbanner.onAdSdkRevenue(adNetwork, revenue)

                cardgameApplovinMaxMgr.AddListener(
                    AdCallType.CALL_Revenue,
                    natbanner.mType,
                    natbanner.getPlaceId(),
                    "",
                    false,
                    ad,
                )

                // Only the native banner also reports an impression.
                cardgameApplovinMaxMgr.AddListener(
                    AdCallType.CALL_AD_IMPRESSION,
                    natbanner.mType,
                    natbanner.getPlaceId(),
                    "",
                    false,
                    ad,
                )
            }
            else -> {
                val adNetwork = ad.getNetworkName()
                val revenue = ad.getRevenue()
                val reward = target as cardgameAdReward
                reward.onAdSdkRevenue(adNetwork, revenue)

                cardgameApplovinMaxMgr.AddListener(
                    AdCallType.CALL_Revenue,
                    reward.mType,
                    reward.getPlaceId(),
                    "",
                    false,
                    ad,
                )
            }
        }
    }

    override fun onCallBack(code: Int, message: String?) {
        // Only codes 1, 2 and 3 go on. Each of those calls starts the ad manager with a new init
        // listener and starts the tracking adapter, creating and registering the adapter first if
        // none exists.
        if (code != 1 && code != 2 && code != 3) {
            return
        }
        target as AppActivity
        cardgameApplovinMaxMgr.Init(MaxInitListener())
        // The tracking adapter is created and registered once.
        if (PangleTrackAdapter.instance == null) {
            val adapter = PangleTrackAdapter()
            adapter.logVersionName("card_pangle_track", "com.cymetec.pangle.track.BuildConfig")
            PangleTrackAdapter.instance = adapter
            SharedUtils.adapterHost().addAdapters("card_pangle_track", PangleTrackAdapter.instance)
        }
        val adapter = PangleTrackAdapter.instance
        adapter!!.start()
    }

    override fun onSuccess(handler: InvocationHandler) {
        // Converts the raw handler into the start-up result interface and fails with
        // NullPointerException if that gives null. The wrapped result then goes to the stored
        // start-up listener.
        val result = BoundaryReflection.castToSuppLibClass(
            WebViewStartUpResultBoundaryInterface::class.java,
            handler,
        ) as WebViewStartUpResultBoundaryInterface?
        Objects.requireNonNull(result)
        val wrapper = StartUpResult(result)
        (target as StartUpListener).onSuccess(wrapper)
    }

    /**
     * Tears down in order: finish the hosting activity if the reference still yields one, drop the
     * reference, collapse if expanded, then mark destroyed. Failures while finishing are swallowed
     * so the state updates still run.
     */
    override fun onAdDestroyed(adView: AdView) {
        val controller = target as AdViewController
        val ref = controller.activityRef
        val activity = if (ref != null) ref.get() as Activity? else null
        if (activity != null) {
            try {
                ActivityUtil.finishActivity(activity)
            } catch (e: Throwable) {
                // errors from finishing are ignored
            }
        }
        controller.activityRef?.clear()
        controller.activityRef = null

        val state = controller.state
        if (state.updateExpanded(false)) {
            MainThread.post(StateTask(controller, 2))
        }
        // Only the call that flips destroyed reports and posts the code 0 task, so a repeated
        // destroy does neither.
        val destroyed = state.destroyed.compareAndSet(false, true)
        if (destroyed) {
            state.report(10)
        }
        if (destroyed) {
            MainThread.post(StateTask(controller, 0))
        }
    }

    override fun onAdDisplayed(adView: AdView, info: AdEventInfo) {
        val controller = target as AdViewController
        // Displaying clears the loaded flag; the event task is posted only when that update
        // reports a change.
        if (!controller.state.updateLoaded(false)) return
        MainThread.post(EventTask(controller, info, 1))
    }

    override fun onTrackerImpression() {
        val view = target as TrackedView
        view.impressionTracked = true
        view.getProcessCallback().processVisibilityTrackerImpression()
    }

    override fun reevaluateBuffer(positionUs: Long) {
        val loaders = target as Array<LoadableSource>
        for (loader in loaders) {
            loader.reevaluateBuffer(positionUs)
        }
    }

    override fun shouldRunUiThreadStartUpTasks(): Boolean {
        return (target as StartUpConfig).shouldRunUiThreadStartUpTasks()
    }

    override fun onAdLoadError(adView: AdView, error: AdLoadError) {
        val controller = target as AdViewController
        // A load error is dropped once the failed flag is set, while display failures below are
        // posted without that check.
        if (controller.state.failed.get()) return
        MainThread.post(FailureTask(2, controller, error))
    }

    override fun onAdFailedToDisplay(adView: AdView, error: AdDisplayError) {
        val controller = target as AdViewController
        MainThread.post(FailureTask(3, controller, error))
    }

    /** Narrows the drawing area by the given insets and shifts the canvas. */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val context = target as DrawContext
        val canvas = context.canvas()
        // Example: a 100x50 area with left 10, top 5, right 20 and bottom 5 becomes 70x40, and the
        // canvas moves by (10, 5).
        val newSize = SharedUtils.packSize(
            SizeUtil.width(context.size()) - (right + left),
            SizeUtil.height(context.size()) - (bottom + top),
        )
        // The negated >= checks also reject NaN. The throw comes before setSize and translate, so
        // a bad inset leaves both size and canvas unchanged.
        if (!(SizeUtil.width(newSize) >= 0.0f) || !(SizeUtil.height(newSize) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        context.setSize(newSize)
        canvas.translate(left, top)
    }

    /**
     * Releases the latch in the same way as the kind 27 branch of onAdLoaded.
     */
    fun countDown() {
        (target as CountDownLatch).countDown()
    }

    fun onChildPrepared() {
        val period = target as MergedPeriod
        // Each prepared child decrements the pending count. Only the call that brings it to zero
        // or below builds the merged track groups and notifies the callback.
        if (--period.pendingPrepareCount > 0) {
            return
        }
        // The first pass sizes the array and the second copies groups in child order. Example:
        // children with 2 and 3 groups fill indices 0 to 1 from the first child and 2 to 4 from
        // the second.
        var totalTrackGroupCount = 0
        for (child in period.periods) {
            child.ensurePrepared()
            totalTrackGroupCount += child.trackGroups.length
        }
        val trackGroups = arrayOfNulls<TrackSet>(totalTrackGroupCount)
        var trackGroupIndex = 0
        for (child in period.periods) {
            child.ensurePrepared()
            val childTrackGroupCount = child.trackGroups.length
            var i = 0
            while (i < childTrackGroupCount) {
                child.ensurePrepared()
                trackGroups[trackGroupIndex] = child.trackGroups.get(i)
                i++
                trackGroupIndex++
            }
        }
        period.trackGroups = TrackGroupList(*trackGroups)
        period.callback.onPrepared(period)
    }

    fun supportsFormat(format: io.bidmachine.media3.common.b_2): Int {
        // A missing or non-image MIME type gets create(0, 0, 0, 0). A listed image type gets 4
        // when the platform is new enough: AVIF needs API 34, HEIC and HEIF need API 26, and JPEG,
        // WebP, BMP and PNG need no check. Any other image type, or a listed one on an older API,
        // falls through to 1.
        val mimeType = format.n
        if (mimeType != null && MimeTypeUtil.isImage(mimeType)) {
            val sdkInt = android.os.Build.VERSION.SDK_INT
            when (mimeType) {
                "image/avif" -> if (sdkInt >= 34) {
                    return Capabilities.create(4, 0, 0, 0)
                }
                "image/heic", "image/heif" -> if (sdkInt >= 26) {
                    return Capabilities.create(4, 0, 0, 0)
                }
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> return Capabilities.create(4, 0, 0, 0)
            }
            return Capabilities.create(1, 0, 0, 0)
        }
        return Capabilities.create(0, 0, 0, 0)
    }
}

private typealias VisibilityCallbackAlias = visibility.VisibilityCallback
