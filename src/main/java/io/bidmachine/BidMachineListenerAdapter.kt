/*
 * Routes many unrelated callback, provider and animation interfaces through one class. Each
 * instance holds an integer kind and a target object, and most methods cast target to the type
 * they expect and forward to it. The constructor used fixes both fields, so a method called on an
 * instance built for another purpose throws ClassCastException. Methods that serve several kinds,
 * such as onSuccess(Any?), get and openChannel, branch on kind. The groups cover network
 * initialisation, init-request retry with a doubling delay, MRAID interstitial state,
 * cascading-menu hover, view transition states, spring animation specs, and small cache, stream
 * and map helpers.
 */
package io.bidmachine

import action.ActionCallback
import android.os.Build
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.MenuItemHoverListener
import cache.DiskLruCache
import cache.Entry
import cache.RealSnapshot
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import compat.CompatImpl
import okhttp3.internal.concurrent.TaskRunner
import connection.RealConnectionPool
import display.DisplayProvider
import failure.RequestError
import holder.ValueHolder
import iab.IabError
import interstitial.MraidInterstitial
import interstitial.MraidLog
import interstitial.MraidViewListener
import io.bidmachine.iab.mraid.MraidView
import io.bidmachine.protobuf.InitResponse
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.AbstractMap
import java.util.EnumMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import kotlinx.serialization.descriptors.SerialDescriptor
import listeners.Registration
import menu.CascadingMenuInfo
import menu.CascadingMenuPopup
import menu.MenuBuilder
import menu.MenuItemImpl
import motion.AnimationVector
import motion.Animations
import motion.EnumSupport
import motion.FloatAnimationSpec
import motion.FloatSpringSpec
import motion.VectorizedAnimationSpec
import platform.Util
import runnables.DispatchRunnable
import screen.DisplayConsumer
import serialization.CharsetReader
import serialization.SchemaKey
import shared.CacheEditor
import shared.ThresholdAnimations
import spec.VectorizedFloatAnimationSpec
import state.StateGroupController
import supply.Supplier
import tasks.PoolTask
import tracking.TrackingParams
import transition.TransitionMappings
import transition.TransitionStateProvider
import transition.ViewState
import ui.AnimationConfig
import ui.AnimationParams
import ui.Direction
import ui.EventType
import ui.PrivacySheetParams
import utils.FailureListener
import utils.Logs
import utils.MainThread
import visibility.VisibilityTrackerCallback

class BidMachineListenerAdapter : OnSuccessListener<Any?>, FailureListener, InstallReferrerStateListener,
    NetworkInitializationCallback, NetworkConfigParams, DisplayProvider, MenuItemHoverListener,
    VisibilityTrackerCallback, TransitionStateProvider, Supplier, Registration, VectorizedAnimationSpec,
    Animations, MraidViewListener {

    // Selects which of the merged callbacks this instance serves.
    @JvmField
    val kind: Int

    /**
     * The object that the delegating methods cast and call into. Its runtime type depends on the
     * constructor used, and it is fixed once construction ends.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        // With this constructor the caller must pair kind with a matching target. For example,
        // kind 0 goes with an AppSetIdHolder in onSuccess(Any?), and kind 16 goes with a File in
        // openChannel.
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 0 reads result as an AppSetIdInfo. Any other kind reads it as an InitResponse for the
     * init-request manager.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                val info = result as AppSetIdInfo
                // Only an id whose scope equals 2 is stored; any other scope leaves the holder's
                // previous value in place.
                if (info.scope == 2) {
                    (target as AppSetIdHolder).appSetId = info.id
                }
                return
            }
            else -> {
                val response = result as InitResponse
                val manager = (target as InitRequestCallback).manager
                // Resetting the delay to zero makes the next failure start again from
                // INITIAL_RETRY_DELAY_MS. Removing the runnable cancels a retry that onFailure may
                // already have posted.
                manager.retryDelayMs = 0L
                MainThread.handler.removeCallbacks(manager.retryRunnable)
                val listener = manager.listener
                if (listener != null) {
                    listener.onSuccess(response)
                }
                // Closes the InitLoading tracking event without an error; onFailure closes the
                // same event and passes the error.
                manager.eventTracker.eventFinish(
                    TrackEventType.InitLoading,
                    null as AdsType?,
                    null as TrackingParams?,
                    null as RequestError?
                )
                return
            }
        }
    }

    constructor(params: AbstractMap<*, *>) {
        kind = 13
        target = params
    }

    constructor(stateGroupController: StateGroupController) {
        kind = 26
        target = stateGroupController
    }

    /**
     * An AnimationParams target serves getStartState and getEndState.
     */
    constructor(params: AnimationParams) {
        kind = 14
        target = params
    }

    /**
     * Builds the target itself. Kind 27 gets a connection pool, kind 28 gets a CompatImpl chosen
     * by API level, and any other kind gets an empty ConcurrentHashMap, which getFromSchemaCache
     * reads.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            27 -> {
                val taskRunner = TaskRunner.INSTANCE
                val timeUnit = TimeUnit.MINUTES
                val pool = RealConnectionPool()
                // Idle connections are kept for 5 minutes, stored as 300,000,000,000 ns.
                pool.keepAliveDurationNs = timeUnit.toNanos(5L)
                // Cleanup runs on a queue taken from the shared TaskRunner, and the pool task is
                // named with the Util.okHttpName prefix.
                pool.cleanupQueue = taskRunner.newQueue()
                val name = "${Util.okHttpName} ConnectionPool"
                pool.cleanupTask = PoolTask(pool, name, 2)
                pool.connections = ConcurrentLinkedQueue<Any?>()
                target = pool
            }
            28 -> target = if (Build.VERSION.SDK_INT >= 28) CompatImpl(27) else CompatImpl(28)
            else -> target = ConcurrentHashMap<Any?, Any?>(16)
        }
    }

    /**
     * Sets the adapter as initialised and no longer initialising before notifying. It then passes
     * the adapter to every queued initialize callback. onFail follows the same order with
     * isInitialized set to false.
     */
    override fun onSuccess() {
        val adapter = target as NetworkAdapter
        adapter.isInitialized.set(true)
        adapter.isInitializing.set(false)
        for (callback in adapter.initializeCallbackSet) {
            (callback as InternalNetworkInitializationCallback).onSuccess(adapter)
        }
        // Emptying the set after notifying means a callback is told only once, and a later
        // initialisation starts with no leftover callbacks.
        adapter.initializeCallbackSet.clear()
    }

    /**
     * Kind 12 reads the stream as UTF-8 through CharsetReader.
     */
    constructor(stream: InputStream) {
        kind = 12
        target = CharsetReader(stream, Charsets.UTF_8)
    }

    /**
     * With a visibility threshold, the spec is built on ThresholdAnimations. Without one, it nests
     * a kind-22 adapter whose get returns the same FloatSpringSpec for every index. Either way the
     * result backs the four vectorized animation methods.
     */
    constructor(stiffness: Float, visibilityThreshold: AnimationVector?) {
        kind = 24
        val animations: Animations = if (visibilityThreshold != null) {
            ThresholdAnimations(stiffness, visibilityThreshold)
        } else {
            BidMachineListenerAdapter(stiffness)
        }
        target = VectorizedFloatAnimationSpec(animations)
    }

    constructor(stiffness: Float) {
        kind = 22
        // Builds a spring with the given stiffness and 0.01 as FloatSpringSpec's second argument.
        target = FloatSpringSpec(stiffness, 0.01f)
    }

    /**
     * This method and the other three AnimationVector methods only delegate to the spec built by
     * the two-argument float constructor, so they need a kind-24 instance.
     */
    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (target as VectorizedFloatAnimationSpec).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    /**
     * Only logs and forwards. Unlike load and show failures, it neither dismisses the interstitial
     * nor marks it failed.
     */
    override fun onExpired(error: IabError) {
        MraidLog.d("MraidInterstitial", "ViewListener - onExpired (%s)", error)
        val listener = (target as MraidInterstitial).listener
        if (listener != null) {
            listener.onExpired(error)
        }
    }

    override fun provideDisplay(consumer: DisplayConsumer) {
        // Passes the WindowManager's default display to the consumer synchronously, within this
        // call.
        consumer.accept((target as WindowManager).defaultDisplay)
    }

    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        return (target as VectorizedFloatAnimationSpec).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    /**
     * Dismisses first, then clears loaded and sets failed, and only then notifies. Listeners
     * therefore see the final state.
     */
    override fun onShowFailed(error: IabError) {
        MraidLog.d("MraidInterstitial", "ViewListener - onShowFailed (%s)", error)
        val interstitial = target as MraidInterstitial
        MraidInterstitial.dismiss(interstitial)
        interstitial.loaded = false
        interstitial.failed = true
        interstitial.notifyShowFailed(error)
    }

    /**
     * Same order as onShowFailed, but the listener is called directly and may be null.
     */
    override fun onLoadFailed(error: IabError) {
        MraidLog.d("MraidInterstitial", "ViewListener - onLoadFailed (%s)", error)
        val interstitial = target as MraidInterstitial
        MraidInterstitial.dismiss(interstitial)
        interstitial.loaded = false
        interstitial.failed = true
        val listener = interstitial.listener
        if (listener != null) {
            listener.onLoadFailed(error)
        }
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (target as VectorizedFloatAnimationSpec).getValueFromNanos(
            playTimeNanos, initialValue, targetValue, initialVelocity
        )
    }

    /**
     * Backoff, which applies only when no requests are pending. The delay starts at
     * INITIAL_RETRY_DELAY_MS, doubles on each further failure, and is capped at
     * MAX_RETRY_DELAY_MS. For example, with an initial 1000 ms and a cap of 5000 ms, delays would
     * run 1000, 2000, 4000, 5000, 5000. When requests are pending, the listener is not told and
     * the retry is posted with delay 0.
     */
    override fun onFailure(error: Any?) {
        val requestError = error as RequestError
        val manager = (target as InitRequestCallback).manager
        val empty = manager.pendingRequests.isEmpty()
        var delay = 0L
        if (empty) {
            val current = manager.retryDelayMs
            // A zero or negative delay, as onSuccess leaves it, marks the first failure since the
            // last success.
            if (current <= 0L) {
                manager.retryDelayMs = InitRequestManager.INITIAL_RETRY_DELAY_MS
            } else {
                manager.retryDelayMs = current * 2L
                val maxDelay = InitRequestManager.MAX_RETRY_DELAY_MS
                if (manager.retryDelayMs >= maxDelay) {
                    manager.retryDelayMs = maxDelay
                }
            }
            delay = manager.retryDelayMs
            Logs.log(InitRetryLogMessage(delay))
            val listener = manager.listener
            if (listener != null) {
                listener.onFailure(requestError)
            }
        }
        // The retry is posted on both paths, and a later onSuccess removes it.
        MainThread.handler.postDelayed(manager.retryRunnable, delay)
        manager.eventTracker.eventFinish(
            TrackEventType.InitLoading,
            null as AdsType?,
            null as TrackingParams?,
            requestError
        )
    }

    /**
     * The index is ignored. Kind 22 returns its spring spec, and any other kind casts target to
     * FloatAnimationSpec.
     */
    override fun get(index: Int): FloatAnimationSpec {
        return when (kind) {
            22 -> target as FloatSpringSpec
            else -> target as FloatAnimationSpec
        }
    }

    /**
     * This lookup and removeFromNetworkParams work on the config's live map.
     */
    override fun getFromNetworkParams(key: String): String? {
        return (target as NetworkConfig).networkParams.get(key) as String?
    }

    /**
     * Sets loaded before the listener runs, so the listener sees the interstitial as loaded.
     */
    override fun onLoaded(view: MraidView) {
        MraidLog.d("MraidInterstitial", "ViewListener - onLoaded")
        val interstitial = target as MraidInterstitial
        interstitial.loaded = true
        val listener = interstitial.listener
        if (listener != null) {
            listener.onLoaded(interstitial)
        }
    }

    override fun onPlayVideo(url: String) {
        MraidLog.d("MraidInterstitial", "ViewListener - onPlayVideo (%s)", url)
        val listener = (target as MraidInterstitial).listener
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (target as VectorizedFloatAnimationSpec).getVelocityFromNanos(
            playTimeNanos, initialValue, targetValue, initialVelocity
        )
    }

    /**
     * Removes only messages whose token is this menu, which is how the delayed dispatch from
     * onItemHoverEnter is posted.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItemImpl) {
        (target as CascadingMenuPopup).subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * The event's mapped value picks the branch. Value 1 ends at alpha 1 with zero translation.
     * Value 2 resolves an exit state that uses the configured direction reversed. Any other value
     * throws NoWhenBranchMatchedException.
     */
    override fun getEndState(view: View, eventType: EventType): ViewState {
        when (TransitionMappings.eventTypes[eventType.ordinal]) {
            1 -> return ViewState(1.0f, 0.0f, 0.0f)
            2 -> {
                val config = (target as AnimationParams).animations.get(eventType) as AnimationConfig?
                val animationType = if (config != null) config.type else 0
                val direction: Direction?
                if (config != null) {
                    val configured = config.direction
                    // A config without a direction falls back to Left before opposite() is
                    // applied. With no config at all, no direction is passed, so resolveState
                    // ignores the offset.
                    direction = (configured ?: Direction.Left).opposite()
                } else {
                    direction = null
                }
                return resolveState(view, animationType, direction)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCalendarEvent(view: MraidView, event: String, callback: ActionCallback) {
        MraidLog.d("MraidInterstitial", "ViewListener - onCalendarEvent (%s)", event)
        val listener = (target as MraidInterstitial).listener
        if (listener != null) {
            listener.onCalendarEvent(event, callback)
        }
    }

    /**
     * Returns whatever the ad object's process callback reports for the shown event.
     */
    override fun onTrackerShown(): Boolean {
        return (target as ViewAdObject<*, *, *>).processCallback.processVisibilityTrackerShown()
    }

    override fun onOpenBrowser(view: MraidView, url: String, callback: ActionCallback) {
        MraidLog.d("MraidInterstitial", "ViewListener - onOpenBrowser (%s)", url)
        val listener = (target as MraidInterstitial).listener
        if (listener != null) {
            listener.onOpenBrowser(url, callback)
        }
    }

    /**
     * For each requested format, every non-null typed config goes through
     * prepareTypedMediationConfig, and the non-null results are kept. A format enters the map only
     * if at least one result survives. The method returns null when formats is empty or nothing
     * survives, and never returns an empty map. For example, with formats A and B where only A has
     * a preparable entry, the map holds just A.
     */
    override fun obtainNetworkMediationConfigs(vararg formats: AdsFormat): EnumMap<AdsFormat, List<Map<String, String>>>? {
        if (formats.isNotEmpty()) {
            var configs: EnumMap<AdsFormat, List<Map<String, String>>>? = null
            for (format in formats) {
                val config = target as NetworkConfig
                var prepared: MutableList<Map<String, String>>? = null
                val typedConfigs = config.typedMediationConfigs
                val list = if (typedConfigs != null) typedConfigs.get(format) else null
                if (list != null) {
                    for (i in 0 until list.size) {
                        val raw = list.get(i)
                        val map = if (raw != null) config.prepareTypedMediationConfig(raw) else null
                        if (map != null) {
                            if (prepared == null) {
                                prepared = ArrayList()
                            }
                            prepared.add(map)
                        }
                    }
                }
                if (prepared != null) {
                    if (configs == null) {
                        configs = EnumMap(AdsFormat::class.java)
                    }
                    configs.put(format, prepared)
                }
            }
            return configs
        }
        return null
    }

    override fun obtainNetworkParams(): Map<String, String> {
        // Returns a new HashMap, so callers can change the result without changing the config's
        // own map.
        return HashMap((target as NetworkConfig).networkParams)
    }

    /**
     * Dismisses on every call. The closed flag limits the listener call and the optional destroy
     * to the first close.
     */
    override fun onClose() {
        MraidLog.d("MraidInterstitial", "ViewListener - onClose")
        val interstitial = target as MraidInterstitial
        MraidInterstitial.dismiss(interstitial)
        if (!interstitial.closed) {
            interstitial.closed = true
            val listener = interstitial.listener
            if (listener != null) {
                listener.onClose(interstitial)
            }
            if (interstitial.destroyOnClose) {
                interstitial.destroy()
            }
        }
    }

    override fun onFail(message: String) {
        val adapter = target as NetworkAdapter
        adapter.isInitialized.set(false)
        adapter.isInitializing.set(false)
        for (callback in adapter.initializeCallbackSet) {
            (callback as InternalNetworkInitializationCallback).onFail(adapter, message)
        }
        adapter.initializeCallbackSet.clear()
    }

    override fun onInstallReferrerServiceDisconnected() {}

    /**
     * Runs InstallReferrerTask on a new thread with this adapter and the response code, so the
     * setup callback returns at once.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        Thread(InstallReferrerTask(this, responseCode)).start()
    }

    /**
     * The shown flag is set before the listener runs.
     */
    override fun onShown() {
        MraidLog.d("MraidInterstitial", "ViewListener - onShown")
        val interstitial = target as MraidInterstitial
        interstitial.shown.set(true)
        val listener = interstitial.listener
        if (listener != null) {
            listener.onShown()
        }
    }

    /**
     * Mirrors getEndState. Mapped value 1 starts from the configured direction, or Left when the
     * config has none. Value 2 starts from the view's current state.
     */
    override fun getStartState(view: View, eventType: EventType): ViewState {
        when (TransitionMappings.eventTypes[eventType.ordinal]) {
            1 -> {
                val config = (target as AnimationParams).animations.get(eventType) as AnimationConfig?
                val animationType = if (config != null) config.type else 0
                var direction: Direction?
                if (config != null) {
                    direction = config.direction
                    if (direction == null) {
                        direction = Direction.Left
                    }
                } else {
                    direction = null
                }
                return resolveState(view, animationType, direction)
            }
            2 -> return ViewState(view)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Clears every pending hover message, then looks for the hovered menu among the showing menus
     * by identity. If it is found, posts a DispatchRunnable 200 ms later with the menu as token,
     * so onItemHoverExit can cancel it. The runnable gets the info of the menu after the hovered
     * one, or null when the hovered menu is the last.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItemImpl) {
        val popup = target as CascadingMenuPopup
        val handler: Handler = popup.subMenuHoverHandler
        val noInfo: CascadingMenuInfo? = null
        handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus
        val size = showingMenus.size
        var index = 0
        // Find the position of the hovered menu among the showing ones.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (showingMenus.get(index) as CascadingMenuInfo).menu) {
                break
            }
            index++
        }
        // A menu that is not among the showing menus gets no delayed dispatch.
        if (index == -1) {
            return
        }
        index++
        val nextInfo = if (index < showingMenus.size) showingMenus.get(index) as CascadingMenuInfo else noInfo
        val runnable = DispatchRunnable(2, this, nextInfo, item, menu, false)
        // postAtTime takes an absolute time on the uptimeMillis clock, so the 200 ms delay is
        // added to the current uptime.
        val uptime = SystemClock.uptimeMillis() + 200L
        popup.subMenuHoverHandler.postAtTime(runnable, menu, uptime)
    }

    override fun onTrackerImpression() {
        (target as ViewAdObject<*, *, *>).processCallback.processVisibilityTrackerImpression()
    }

    override fun removeFromNetworkParams(key: String): String? {
        return (target as NetworkConfig).networkParams.remove(key) as String?
    }

    override fun onCalendarEventCreated(view: MraidView, event: String, callback: ActionCallback) {
        MraidLog.d("MraidInterstitial", "ViewListener - onCalendarEvent (%s)", event)
        val listener = (target as MraidInterstitial).listener
        if (listener != null) {
            listener.onCalendarEventCreated(event, callback)
        }
    }

    override fun onOpenPrivacySheet(view: MraidView, params: PrivacySheetParams) {
        MraidLog.d("MraidInterstitial", "ViewListener - onOpenPrivacySheet (%s)", params.toString())
        val interstitial = target as MraidInterstitial
        val listener = interstitial.listener
        if (listener != null) {
            listener.onOpenPrivacySheet(interstitial, params)
        }
    }

    override fun unregister() {}

    /**
     * Commits the edit and reads the entry back while holding the cache's lock. Code that
     * synchronises on the same cache cannot interleave between the commit and the lookup. Returns
     * null when no snapshot exists for the key.
     */
    fun commitAndGet(): RealSnapshot? {
        val editor = target as CacheEditor
        val cache = editor.cache as DiskLruCache
        val snapshot = synchronized(cache) {
            editor.complete(true)
            cache.get((editor.entry as Entry).key)
        }
        if (snapshot != null) {
            return RealSnapshot(snapshot)
        }
        return null
    }

    /**
     * Only checks, through the cast, that target is a VectorizedFloatAnimationSpec; any other
     * target throws ClassCastException.
     */
    override fun checkFinite() {
        target as VectorizedFloatAnimationSpec
    }

    /**
     * Two-level lookup in the map from the kind constructor's default branch. The descriptor
     * selects an inner map, and the key selects the value. A missing entry at either level returns
     * null.
     */
    fun getFromSchemaCache(descriptor: SerialDescriptor, key: SchemaKey): Any? {
        val map = (target as ConcurrentHashMap<*, *>).get(descriptor) as Map<*, *>?
        val value: Any?
        if (map != null) {
            value = map.get(key)
        } else {
            value = null
        }
        if (value == null) {
            return null
        }
        return value
    }

    /**
     * Kind 16 opens the File directly. Any other kind expects a ParcelFileDescriptor: a statSize
     * of -1 means it is not a regular file, so it is closed and rejected. Otherwise it is read
     * through an AutoCloseInputStream.
     */
    @Throws(IOException::class)
    fun openChannel(): FileChannel {
        when (kind) {
            16 -> return FileInputStream(target as File).channel
            else -> {
                val descriptor = target as ParcelFileDescriptor
                if (descriptor.statSize == -1L) {
                    descriptor.close()
                    throw IllegalArgumentException("Not a file: $descriptor")
                }
                return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
            }
        }
    }

    /**
     * Reads the holder's current value on each call.
     */
    override fun supply(): Any? {
        return (target as ValueHolder).value
    }

    companion object {
        /**
         * Type 0 maps to -1; any other type is looked up in TransitionMappings.animationTypes.
         * Mapped 1 gives alpha 0 at the current translation. Mapped 2 with a direction offsets the
         * view by its measured size. Anything else, or mapped 2 without a direction, keeps the
         * view's current state.
         */
        @JvmStatic
        fun resolveState(view: View, animationType: Int, direction: Direction?): ViewState {
            // Zero stands for "no animation type".
            val mapped = if (animationType == 0) {
                -1
            } else {
                TransitionMappings.animationTypes[EnumSupport.ordinal(animationType)]
            }
            if (mapped != 1) {
                if (mapped != 2) {
                    return ViewState(view)
                }
                if (direction != null) {
                    // Direction value 1 keeps +width and 2 uses -width. Values 3 and 4 do the same
                    // for height, and any other value keeps the current translation on that axis.
                    // For example, a 300 px wide view whose direction maps to 2 starts at x = -300
                    // and keeps its current translationY.
                    var x = view.measuredWidth.toFloat()
                    val directions = TransitionMappings.directions
                    when (directions[direction.ordinal]) {
                        1 -> {}
                        2 -> x = -x
                        else -> x = view.translationX
                    }
                    var y = view.measuredHeight.toFloat()
                    when (directions[direction.ordinal]) {
                        3 -> {}
                        4 -> y = -y
                        else -> y = view.translationY
                    }
                    return ViewState(view.alpha, x, y)
                }
                return ViewState(view)
            }
            return ViewState(0.0f, view.translationX, view.translationY)
        }
    }
}
