/*
 * Runs one deferred call chosen by an integer kind, using three untyped slots filled by one of
 * four constructors. Each constructor puts its arguments into the slots in its own order. run()
 * switches on kind and casts the slots to the types that branch needs, so a task built with
 * mismatched slots fails with ClassCastException only when it runs. Some branches forward the
 * slots straight to a static call. Others do the work inline: opening a URL, refreshing a player's
 * period queue, syncing a surface, starting web startup, showing a web overlay, dispatching an
 * event, and loading ads or emoji fonts with failure reporting.
 */
package app.support

import app.activity.ActivityDelegate
import app.ads.callback.AdCallbackHandler
import app.ads.callback.WebFeature
import app.ads.callback.WebStartup
import app.callbacks.CallbackRunnable
import app.click.ClickHandler
import app.collect.FrozenList
import app.collect.ListBuilder
import app.compat.Checks
import app.compat.SurfaceCompat
import app.crash.CrashHandler
import app.device.AndroidEnvironment
import app.device.PlayerEventRelay
import app.dispatch.SdkInitTask
import app.dispatch.TaskDispatchRunnable
import app.emoji.AdManager
import app.emoji.FontConfigs
import app.events.EventDispatcher
import app.events.EventPayload
import app.gam.GamAdCache
import app.gam.GamLoadTask
import app.gam.GamLoader
import app.gam.GamPresenter
import app.gam.GamShowCallback
import app.gam.GamShowListener
import app.graphics.Transactions
import app.links.LinkFormatter
import app.logging.Logger
import app.media.PeriodData
import app.observers.ExpressionObserver
import app.observers.VariableObserver
import app.overlay.SurfaceSyncHolder
import web.WebOverlay
import app.runtime.ThreadChecks
import app.scroll.ScrollCallback
import app.source.PeriodId
import androidx.webkit.WebViewCompat.WebViewStartUpCallback as StartupCallback
import androidx.webkit.WebViewStartUpConfig as StartupConfig
import app.targets.EventTarget
import app.tracking.PeriodQueue
import app.util.StringUtil
import app.web.WebViewCloseClient
import androidx.browser.customtabs.u_2

import com.applovin.impl.c2_2
import com.applovin.impl.c4
import com.applovin.impl.d2_2
import com.applovin.impl.e1_2
import com.applovin.impl.h7_2
import com.applovin.impl.i8_2
import com.applovin.sdk.AppLovinPostbackListener
import com.cymetec.util.debug.cardgameDebug
import com.cymetec.view.webView.cardgameMyWebView
import com.lantafen.battle.queen.duel.pretty.R
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.A2_2
import com.inmobi.media.Ab_2
import com.inmobi.media.Bf
import com.inmobi.media.D8_2
import com.inmobi.media.Fa_2
import com.inmobi.media.J8_2
import com.inmobi.media.Pd
import com.inmobi.media.S0_2
import com.inmobi.media.Td
import com.inmobi.media.a7
import com.inmobi.media.ec
import com.inmobi.media.l2_2
import com.inmobi.media.m6_2
import com.inmobi.media.pf
import com.inmobi.media.r2_2
import com.inmobi.media.v6
import com.inmobi.media.we
import com.inmobi.media.za
import com.inmobi.media.ze
import com.inmobi.unifiedId.InMobiUnifiedIdInterface

import io.bidmachine.AdsFormat

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import java.util.Objects
import java.util.concurrent.ThreadPoolExecutor

import org.json.JSONObject

// Runs one of several deferred calls, selected by kind.
class ActionTask : Runnable {

    /**
     * Selects the branch in run(): values 0 to 28 each have their own branch, and any other value
     * falls through to the else branch.
     */
    val kind: Int
    /**
     * The slots have no declared types; every branch casts them itself, so the kind and the slot
     * contents must agree.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: ec, third: v6, second: String) {
        // The kind is fixed at 10, and the parameter types match the casts in branch 10, so this
        // constructor is checked at compile time.
        this.kind = 10
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * The Context always lands in first, even though it is the third parameter. Branches 0, 7, 8,
     * 15, 19 and 21 read a Context or environment from first.
     */
    constructor(second: Any?, third: Any?, context: Context, kind: Int) {
        this.kind = kind
        this.second = second
        this.third = third
        this.first = context
    }

    /**
     * Plain positional form: the arguments fill first, second and third in order.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The arguments arrive in the order second, first, third, so callers must pass the second
     * slot's value before the first.
     */
    constructor(second: Any?, first: Any?, third: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Runs on the calling thread. Only branches 16, 19, 20 and 21 catch exceptions; in any other
     * branch a failing call or cast propagates to the caller.
     */
    override fun run() {
        when (kind) {
            // Kind 0 formats the URL, tries to open it, and posts the Boolean result to the
            // callback on the main thread. openUrl reports failure as false instead of throwing.
            0 -> {
                val contextArg = first as Context
                val urlArg = LinkFormatter.format(second as String)
                val callbackArg = third as UrlCallback
                val success = contextArg.openUrl(urlArg)
                MainThread.post(Evaluator(0, callbackArg, success))
            }
            // Kinds 1 to 12 pass the slots to a static call. The cast order in each call must
            // match how the task was built.
            1 -> A2_2.a(
                first as A2_2,
                second as ViewGroup,
                third as Bf
            )
            2 -> Ab_2.a(
                first as Ab_2,
                second as a7,
                third as JSONObject
            )
            3 -> D8_2.a(
                first as D8_2,
                second as J8_2,
                third as ViewGroup
            )
            4 -> Fa_2.a(
                first as VariableObserver,
                second as Fa_2,
                third as za
            )
            // Kind 5 passes second before first.
            5 -> Pd.c(
                second as String,
                first as Map<*, *>,
                third as Td
            )
            6 -> S0_2.a(
                first as S0_2,
                second as ExpressionObserver,
                third as VariableObserver
            )
            // Kinds 7 and 8 take the Context from first and pass it as the last argument.
            7 -> m6_2.a(
                second as m6_2,
                third as ec,
                first as Context
            )
            8 -> pf.a(
                second as AdConfig.WebAssetCacheConfig,
                third as pf,
                first as Context
            )
            9 -> r2_2.a(
                first as l2_2,
                second as r2_2,
                third as Handler
            )
            // This is the branch that the typed constructor builds.
            10 -> v6.a(
                first as ec,
                third as v6,
                second as String
            )
            11 -> we.a(
                first as S0_2,
                second as we,
                third as InMobiAdRequestStatus
            )
            12 -> ze.b(
                first as InMobiUnifiedIdInterface,
                second as JSONObject,
                third as Error
            )
            // Kind 13 stores the built list as the tracker's queue. When the list is not empty,
            // its first item becomes the playing period and third becomes the reading period; with
            // an empty list both keep their old values.
            13 -> {
                val handlerArg = first as PlayerEventRelay
                val items = (second as ListBuilder).build()
                val collector = handlerArg.collector
                val player = collector.player
                val tracker = collector.queueTracker
                tracker.queue = FrozenList.copyOf(items)
                if (!items.isEmpty()) {
                    // The nullable cast lets a null first item clear the playing period.
                    tracker.playingPeriodId = items.get(0) as PeriodId?
                    tracker.readingPeriodId = third as PeriodId
                }
                // The current period is looked up only when none is set, so an existing value is
                // kept across refreshes.
                if (tracker.currentPeriodId == null) {
                    tracker.currentPeriodId = PeriodQueue.findCurrentPeriod(
                        player,
                        tracker.queue as FrozenList?,
                        tracker.playingPeriodId as PeriodId?,
                        tracker.period as PeriodData?
                    )
                }
                // Runs last so the timeline update sees the new queue and period ids.
                tracker.updateTimelines(player.currentTimeline())
            }
            // Kind 14 does nothing when the SurfaceView has no root surface control, for example
            // when it is not attached to a window.
            14 -> {
                val holder = first as SurfaceSyncHolder
                val surface = (second as SurfaceView).rootSurfaceControl
                if (surface != null) {
                    val syncGroup = Api34Helper.newSurfaceSyncGroup()
                    // The group is stored on the holder before the surface is added and before
                    // third runs.
                    holder.syncGroup = syncGroup
                    // The Boolean result of adding the surface is passed to Checks.require.
                    Checks.require(syncGroup.add(surface, TaskDispatchRunnable(15)))
                    (third as SdkInitTask).run()
                    // A new transaction is applied on the next draw, after third has already run.
                    SurfaceCompat.applyOnDraw(surface, Transactions.newTransaction())
                }
            }
            // Kind 15 calls ThreadChecks.verify before anything else. The startup-feature check
            // then chooses between the platform path and a fallback.
            15 -> {
                ThreadChecks.verify()
                val supported = WebFeature.startup.isSupported()
                val config = second as StartupConfig
                val callbackArg = third as StartupCallback
                if (!supported) {
                    // getDefaultUserAgent is called only for its side effect; its return value is
                    // discarded.
                    if (config.shouldRunUiThreadStartUpTasks()) {
                        WebSettings.getDefaultUserAgent(
                            (first as Context).applicationContext
                        )
                    }
                    // In the fallback, the callback is wrapped in SdkInitTask(14) and posted to
                    // the main looper, so it runs later on the main thread and not inside this
                    // call.
                    Handler(
                        Looper.getMainLooper()
                    ).post(SdkInitTask(callbackArg, 14))
                } else {
                    WebStartup.Impl.start(config, CallbackRunnable(callbackArg, 21))
                }
            }
            // Kind 16 shows a web page in an overlay. The overlay and its container are created
            // once and reused; the close listener is replaced on every call.
            16 -> {
                val page = third as String
                val url = second as String
                val activityModule = first as ActivityDelegate
                if (activityModule.webOverlay == null) {
                    // Created lazily on first use and kept on the delegate for later calls.
                    activityModule.webOverlay = WebOverlay(1)
                }
                val displayManager = activityModule.webOverlay
                val ctx = activityModule.activity
                displayManager.closeListener = AdCallbackHandler(
                    activityModule,
                    12
                )
                try {
                    // The layout is inflated and added as a content view only once; later calls
                    // reuse the same container.
                    if (displayManager.container == null) {
                        displayManager.container = LayoutInflater.from(ctx).inflate(
                            R.layout.cardgame_web_overlay, null
                        ) as FrameLayout
                        val dimBg = displayManager.container as FrameLayout
                        // Alpha 140 of 255 gives black at about 55% opacity behind the page.
                        dimBg.background = ColorDrawable(Color.argb(140, 0, 0, 0))
                        val lp = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        lp.gravity = Gravity.CENTER_HORIZONTAL
                        ctx.addContentView(displayManager.container as FrameLayout, lp)
                    }
                    val dim = displayManager.container as FrameLayout
                    val tvTitle = dim.findViewById<TextView>(R.id.tv_web_title)
                    if (tvTitle != null) {
                        val titlesStore = StringUtil.builder
                        // Only "subscribe" and "privacy" set a title, matched without regard to
                        // case; any other page value leaves the current title text unchanged.
                        when {
                            page.equals("subscribe", ignoreCase = true) -> tvTitle.setText(R.string.subscribe_terms_title)
                            page.equals("privacy", ignoreCase = true) -> tvTitle.setText(R.string.privacy_policy_title)
                        }
                    }
                    // If the layout lacks this view, !! throws NullPointerException. The catch
                    // below catches it, so the rest of the setup is skipped and only a log entry
                    // is written.
                    val webView = (displayManager.container as FrameLayout).findViewById<cardgameMyWebView>(R.id.web_view)!!
                    displayManager.webView = webView
                    webView.setBackgroundColor(Color.WHITE)
                    val ws = webView.getSettings()
                    ws.setUseWideViewPort(true)
                    ws.setLoadWithOverviewMode(true)
                    ws.setBuiltInZoomControls(true)
                    ws.setDisplayZoomControls(false)
                    ws.setSupportZoom(true)
                    webView.setVisibility(View.VISIBLE)

                    // The page reloads only when the URL differs from the last one shown, and
                    // history is cleared first. The first call compares against null, so any
                    // non-null URL loads.
                    if (!Objects.equals(displayManager.url, url)) {
                        displayManager.url = url
                        webView.clearHistory()
                        webView.loadUrl(displayManager.url as String)
                    }
                    webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
                    // The client, scroll callback and close handler are set again on every call,
                    // even when the page is not reloaded.
                    webView.setWebViewClient(WebViewCloseClient())
                    webView.setOnScrollChangedCallback(ScrollCallback(8))
                    val btnClose = (displayManager.container as FrameLayout).findViewById<Button>(R.id.btn_web_close)!!
                    btnClose.setOnClickListener(ClickHandler(displayManager, 1))
                } catch (e: java.lang.Exception) {
                    cardgameDebug.LogE("card_common", e)
                }
            }
            // Kind 17 dispatches the payload using the target's index and tag.
            17 -> {
                val target = first as EventTarget
                val dispatcher = second as EventDispatcher
                dispatcher.dispatch(target.index, target.tag, third as EventPayload)
            }
            // Kind 18 runs the load task synchronously and only then removes its key from the map
            // for this format. The entry therefore stays in the cache while the task is running.
            18 -> {
                val cache = first as GamAdCache
                val loadTask = second as GamLoadTask
                val format = third as AdsFormat
                loadTask.run()
                val key = loadTask.key
                // Both the lookup and the removal happen under cache.lock. A missing map for the
                // format means nothing is removed.
                synchronized(cache.lock) {
                    val map = cache.byFormat.get(format) as MutableMap<Any?, Any?>?
                    map?.remove(key)
                }
            }
            // Kind 19 sets state 2 before loading. If loading throws, the state stays 2, the error
            // is reported and logged, and countDown still runs so a waiter is released.
            19 -> {
                val loader = second as GamLoader
                val contextArg = first as Context
                val cbArg = third as AdCallbackHandler
                try {
                    loader.state = 2
                    loader.load(contextArg, cbArg)
                } catch (th: Throwable) {
                    CrashHandler.report(th)
                    Logger.e("Exception loading InternalGAM object", th)
                    cbArg.countDown()
                }
            }
            // Kind 20 sets state 4 before showing. On failure, the logged error goes to
            // onShowFailed, which needs the listener to also be a GamShowCallback.
            20 -> {
                val presenter = first as GamPresenter
                val activityArg = second as Activity
                val listener = third as GamShowListener
                try {
                    presenter.state = 4
                    presenter.show(activityArg, listener)
                } catch (th: Throwable) {
                    CrashHandler.report(th)
                    val error = Logger.e("Exception showing InternalGAM object", th)
                    (listener as GamShowCallback).onShowFailed(error)
                }
            }
            // Kind 21 loads emoji fonts on the given executor. A missing font config throws inside
            // the try block, so it ends in the same fail-and-shutdown path as any other error.
            21 -> {
                val environment = first as AndroidEnvironment
                val callbackArg = second as AdManager
                val executorArg = third as ThreadPoolExecutor
                try {
                    val fontRequest =
                        FontConfigs.create(environment.context)
                            ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    // fontRequest.b must be both an n_2 and an h_2, because it is cast to each in
                    // turn.
                    val loader = fontRequest.b as androidx.emoji2.text.n_2

                    // The executor is assigned under loader.e before loading is started.
                    synchronized(loader.e) { loader.g = executorArg }

                    (fontRequest.b as androidx.emoji2.text.h_2).a(
                        androidx.emoji2.text.j_2(callbackArg, executorArg)
                    )
                } catch (th: Throwable) {
                    // The callback is told of the failure before the executor is shut down.
                    callbackArg.fail(th)
                    executorArg.shutdown()
                }
            }
            // Kinds 22 to 28 and any unmatched kind forward the slots to static calls, casting
            // them in the order shown.
            22 -> {
                com.applovin.impl.adview.a_2.o(
                    first as com.applovin.impl.adview.a_2,
                    second as String,
                    third as String
                )
            }
            23 -> c4.g(
                first as c4,
                second as View,
                third as List<*>
            )
            24 -> c4.a(
                first as c4,
                second as String,
                third as Runnable
            )
            25 -> d2_2.b(
                first as d2_2,
                second as c2_2,
                third as List<*>
            )
            26 -> e1_2.b(
                first as e1_2,
                second as com.applovin.impl.sdk.ad.b_2,
                third as u_2
            )
            27 -> e1_2.a(
                first as e1_2,
                second as List<*>,
                third as u_2
            )
            28 -> h7_2.b(
                first as com.applovin.impl.sdk.k_2,
                second as String,
                third as com.applovin.impl.sdk.ad.b_2
            )
            else -> i8_2.d(
                first as i8_2,
                second as com.applovin.impl.sdk.network.e_2,
                third as AppLovinPostbackListener
            )
        }
    }
}
