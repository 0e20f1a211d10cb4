/*
 * Packs twenty-six unrelated one-argument callbacks into one class: mode picks a branch in invoke,
 * and first and second carry that branch's captured values. Each branch casts them to the types it
 * expects, so a mismatch between mode and captured values fails with ClassCastException at the
 * cast. The branches cover text semantics, placement and drawing, lock-guarded removal from waiter
 * lists, recomposer shutdown, font loading and caching, header merging, touch dispatch, and effect
 * registrations. Font loading returns a TypefaceResult, the effect branches and the else branch
 * return a y_2, and every other branch returns Unit.
 */
package app.ui.lambda

import actions.ActionLambda
import android.graphics.Typeface
import android.os.Build
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.y_2
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.emoji2.text.m_2
import animation.DeferredAnimation
import animation.Transition
import animation.TransitionAnimation
import async.DeferredValue
import async.FailedCompletion
import async.Waiter
import cache.TypefaceCache
import callbacks.SingleArgLambda
import channels.BufferedChannel
import channels.ChannelResults
import collection.IdentitySet
import component.ComponentState
import component.ComponentValue
import io.ktor.http.content.OutgoingContent
import disk.DiskCache
import font.DefaultFontFamily
import font.FontFamilyResolver
import font.FontWeight
import font.GenericFontFamily
import font.TypefaceRequest
import font.TypefaceResult
import graphics.Brush
import graphics.GraphicsLayerModifier
import graphics.LayerBlockModifier
import graphics.Path
import holders.MessageActor
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import input.InteropFilter
import input.PointerDispatcher
import insets.WindowInsetsHolder
import io.bidmachine.e0_2
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.Placeable
import layout.PlacementScope
import listeners.LayoutChangeListener
import messages.Message
import messages.UpdateMessage
import drawing.ContentScope as ContentDrawScope
import node.LayoutNode
import node.Owner
import registry.EntryRegistry
import registry.RegistryEntry
import runtime.BroadcastFrameClock
import runtime.Composition
import runtime.DerivedState
import androidx.compose.runtime.DisposableEffectScope
import runtime.FrameAwaiter
import androidx.compose.runtime.MutableState
import E.u0_2 as Recomposer
import E.n0_2 as RecomposerState
import runtime.StateCallback
import runtime.WaitList
import ui.semantics.AccessibilityAction
import ui.semantics.SemanticsActions
import ui.semantics.SemanticsProperties
import ui.semantics.SemanticsPropertyKeys
import ui.semantics.SemanticsPropertyReceiver
import snapshots.StateObject
import sync.SyncLock
import text.AnnotatedString
import typeface.PlatformTypefaces
import ui.Modifier
import viewcompat.ViewCompatSupport
import viewcompat.ViewInsetsSupport

/**
 * Single-argument lambda whose behaviour is chosen by [mode];
 * [first] and [second] are the captured values.
 */
class DispatchLambda(
    val mode: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val delegatedProperties = SemanticsPropertyKeys.delegatedProperties
                // Mode 0 exposes first as the text semantics, wrapped in a one-element list, plus
                // a getTextLayoutResult action backed by DrawLambda mode 1. That lambda appends
                // the controller's current layout result to the given list and returns true, or
                // returns false when no layout exists yet.
                receiver.set(SemanticsProperties.text, listOf(first as AnnotatedString))
                val getLayoutResult = DrawLambda(second as TextController, 1)
                receiver.set(SemanticsActions.getTextLayoutResult, AccessibilityAction(null, getLayoutResult))
                return Unit
            }
            1 -> {
                val observer = p1 as Modifier
                // The incoming modifier comes first and second is appended after it, so second's
                // elements follow p1's in the chain given to the layout node.
                val copy = observer.then(second as Modifier)
                (first as LayoutNode).updateModifier(copy)
                return Unit
            }
            2 -> {
                val view = p1 as Owner
                // Only an AndroidComposeView owner has handler entries to clear; for any other
                // owner, the view is still moved out of the holder below.
                val viewRoot = view as? AndroidComposeView
                val holder = first as ViewFactoryHolder<View>
                if (viewRoot != null) {
                    // Detach the holder from the owner's view bookkeeping.
                    viewRoot.androidViewsHandler.removeView(holder)
                    val layoutNodeToHolder = viewRoot.androidViewsHandler.layoutNodeToHolder
                    // The layout node found for the holder becomes the key for the reverse map, so
                    // both directions are cleared; if the holder had no entry, node is null and
                    // the reverse removal uses the null key.
                    val node = viewRoot.androidViewsHandler.holderToLayoutNode.remove(holder)
                    @Suppress("UNCHECKED_CAST")
                    (layoutNodeToHolder as MutableMap<LayoutNode?, AndroidViewHolder>).remove(node)
                    val viewRegistry = ViewCompatSupport.viewRegistry
                    holder.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                }
                val child = holder.view
                @Suppress("UNCHECKED_CAST")
                (second as Ref.ObjectRef<Any?>).element = child
                holder.view = null
                return Unit
            }
            3 -> {
                val cause = p1 as Throwable?
                val frameClock = first as BroadcastFrameClock
                val lock = frameClock.lock
                val awaiterRef = second as Ref.ObjectRef<*>
                // Mode 3 requires the awaiter ref to be filled before it runs; a null element
                // throws UninitializedPropertyAccessException while the lock is held, and the list
                // is left unchanged.
                synchronized(lock) {
                    val list = frameClock.awaiters
                    val awaiter = awaiterRef.element
                        ?: throw UninitializedPropertyAccessException("lateinit property awaiter has not been initialized")
                    list.remove(awaiter as FrameAwaiter)
                }
                return Unit
            }
            4 -> {
                // Mode 4 watches reads during a derived-state calculation: reading the derived
                // state itself is rejected, and only StateObject values are recorded. Repeated
                // reads add nothing more because second is a HashSet.
                if (p1 === first as DerivedState) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                if (p1 is StateObject) {
                    @Suppress("UNCHECKED_CAST")
                    (second as HashSet<Any?>).add(p1)
                }
                return Unit
            }
            5 -> {
                val cause = p1 as Throwable?
                val waitForReady = first as WaitList
                val lock = waitForReady.lock
                val waiter = second as Waiter
                // Mode 5 removes this waiter under the list's lock, whether or not p1 carries a
                // cause.
                synchronized(lock) {
                    @Suppress("UNCHECKED_CAST")
                    (waitForReady.waiters as ArrayList<Any?>).remove(waiter)
                }
                return Unit
            }
            6 -> {
                val cause = p1 as Throwable?
                val wrapper = first as Recomposer
                val mutex = wrapper.stateLock
                val client = second as Throwable?
                synchronized(mutex) {
                    var closeCause = client
                    if (closeCause != null) {
                        if (cause != null) {
                            val realCause = if (cause is CancellationException) null else cause
                            if (realCause != null) {
                                closeCause.addSuppressed(realCause)
                            }
                        }
                    } else {
                        closeCause = null
                    }
                    wrapper.closeCause = closeCause
                    // The state moves to ShutDown inside the same lock, so closeCause is already
                    // set when any holder of stateLock sees the shut-down state.
                    wrapper.state.updateState(null, RecomposerState.ShutDown)
                }
                return Unit
            }
            7 -> {
                // Mode 7 requires a non-null p1, or !! throws NullPointerException. The read is
                // recorded on the composition first, then added to the abandoning set only when
                // one was captured.
                val state = p1!!
                (first as Composition).recordRead(state)
                val abandoning = second as IdentitySet?
                abandoning?.add(state)
                return Unit
            }
            8 -> {
                val cause = p1 as Throwable?
                (first as View).removeOnLayoutChangeListener(second as LayoutChangeListener)
                return Unit
            }
            9 -> {
                val p = p1 as ComponentValue
                val state = first as MutableState<Any?>
                // Mode 9 compares with equals, so an equal value writes nothing and skips the
                // callback; only a changed value is stored and then reported.
                if (state.value != p) {
                    state.value = p
                    (second as StateCallback).invoke(p)
                }
                return Unit
            }
            10 -> {
                val scope = p1 as PlacementScope
                // Modes 10 and 11 differ only in which modifier type supplies the layer block;
                // both place the captured placeable with that block.
                val layerBlock = (second as LayerBlockModifier).layerBlock
                PlacementScope.placeWithLayer(scope, first as Placeable, layerBlock)
                return Unit
            }
            11 -> {
                val scope = p1 as PlacementScope
                val layerBlock = (second as GraphicsLayerModifier).layerBlock
                PlacementScope.placeWithLayer(scope, first as Placeable, layerBlock)
                return Unit
            }
            12 -> {
                val builder = p1 as HeadersBuilder
                // Captured headers go in first, then the content's own headers, so for a name
                // present in both, the builder holds the captured values ahead of the content's.
                builder.appendAll(first as Headers)
                builder.appendAll((second as OutgoingContent).headers)
                return Unit
            }
            13 -> {
                val cause = p1 as Throwable?
                (first as SingleArgLambda).invoke(cause)
                val actor = second as MessageActor
                (actor.messageQueue as BufferedChannel).closeOrCancel(false, cause)
                // Fail every update still queued once the scope is gone.
                do {
                    // The loop ends once tryReceive yields no element from the closed queue;
                    // messages other than UpdateMessage are taken off and dropped.
                    val element = ChannelResults.getOrNull((actor.messageQueue as BufferedChannel).tryReceive())
                    if (element != null) {
                        val message = element as Message
                        if (message is UpdateMessage) {
                            // A null cause is replaced by a new CancellationException, so each
                            // pending update is completed with a failure either way.
                            val err = cause
                                ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                            message.ack.makeCompleting(FailedCompletion(false, err))
                        }
                    }
                } while (element != null)
                return Unit
            }
            14 -> {
                val motionEvent = p1 as MotionEvent
                val action = motionEvent.actionMasked
                val filter = second as InteropFilter
                // Only the result for the down event sets dispatchState; for later events the
                // handler's result is not used.
                if (action == MotionEvent.ACTION_DOWN) {
                    // onTouchEvent must be set before any event arrives; its result is cast to
                    // Boolean only for the down event.
                    val scope = filter.onTouchEvent
                        ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    val handled = scope.invoke(motionEvent) as Boolean
                    // 2 when the down event was handled, otherwise 3.
                    (first as PointerDispatcher).dispatchState = if (handled) 2 else 3
                } else {
                    val scope = filter.onTouchEvent
                        ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    scope.invoke(motionEvent)
                }
                return Unit
            }
            15 -> {
                p1 as DisposableEffectScope
                val parent = first as Transition
                val child = second as Transition
                // Mode 15 registers child with parent before returning; the returned y_2 is built
                // from 3, parent and child.
                parent.childTransitions.add(child)
                return y_2(3, parent, child)
            }
            16 -> {
                p1 as DisposableEffectScope
                // Mode 16 adds nothing to any list and only returns a y_2 built from 4, the
                // transition and the animation.
                return y_2(4, first as Transition, second as DeferredAnimation)
            }
            17 -> {
                p1 as DisposableEffectScope
                val transition = first as Transition
                val animation = second as TransitionAnimation
                // Mode 17 adds the animation to the transition, then returns a y_2 built from 5
                // and the same pair.
                transition.animations.add(animation)
                return y_2(5, transition, animation)
            }
            18 -> {
                val scope = p1 as ContentDrawScope
                // The content is drawn first, so the path filled with second's brush lands on top
                // of it.
                scope.drawContent()
                scope.drawPath(first as Path, second as Brush)
                return Unit
            }
            19 -> {
                val scope = p1 as SemanticsPropertyReceiver
                val state = first as MutableState<Any?>
                // Mode 19 requires the state to hold a Boolean. That value becomes the selected
                // property, and onClick runs ActionLambda mode 10 over second and the same state.
                val selected = state.value as Boolean
                val property = SemanticsPropertyKeys.delegatedProperties[4]
                val key = SemanticsPropertyKeys.selected
                scope.set(key, selected)
                val onClick = ActionLambda(10, second as ComponentState, state)
                scope.set(SemanticsActions.onClick, AccessibilityAction(null, onClick))
                return Unit
            }
            20 -> {
                p1 as Function1<*, *>
                val familyResolver = first as FontFamilyResolver
                val request = second as TypefaceRequest
                val adapter = familyResolver.typefaceAdapter
                val family = request.fontFamily
                // A null family counts as the default, and so does a DefaultFontFamily.
                val isDefault = family == null || family is DefaultFontFamily
                val typefaces = adapter.c as PlatformTypefaces?
                val style = request.fontStyle
                val weight = request.fontWeight
                val result: TypefaceResult? = if (isDefault) {
                    // typefaces!! throws NullPointerException when the adapter has no
                    // PlatformTypefaces. When mode is 27, default and generic families both go
                    // through PlatformTypefaces.create; otherwise a generic family is made by name.
                    val typeface = when (typefaces!!.mode) {
                        27 -> PlatformTypefaces.create(null, weight, style)
                        else -> {
                            // Example: style 0 with FontWeight.normal returns Typeface.DEFAULT
                            // directly; any other pair goes through Typeface.defaultFromStyle with
                            // the value e0_2.e0 computes from weight and style.
                            if (style == 0 && weight == FontWeight.normal) {
                                Typeface.DEFAULT
                            } else {
                                Typeface.defaultFromStyle(e0_2.e0(weight, style))
                            }
                        }
                    }
                    TypefaceResult(typeface, true)
                } else if (family is GenericFontFamily) {
                    val typeface = when (typefaces!!.mode) {
                        27 -> PlatformTypefaces.create(family.name, weight, style)
                        else -> Typeface.create(family.name, e0_2.e0(weight, style))
                    }
                    TypefaceResult(typeface, true)
                } else {
                    // A family that is neither default nor generic gives null here and so ends in
                    // the "Could not load font" exception.
                    null
                }
                if (result != null) {
                    return result
                } else {
                    throw IllegalStateException("Could not load font")
                }
            }
            21 -> {
                val result = p1 as TypefaceResult
                val cache = first as TypefaceCache
                val lock = cache.lock as SyncLock
                val request = second as TypefaceRequest
                synchronized(lock) {
                    // Mode 21 stores a cacheable result with its request through b, and passes
                    // only the request to c otherwise; both calls run under the cache lock.
                    if (result.cacheable) {
                        (cache.results as m_2).b(request, result)
                    } else {
                        (cache.results as m_2).c(request)
                    }
                }
                return Unit
            }
            22 -> {
                val cause = p1 as Throwable?
                val completer = first as androidx.concurrent.futures.k_2
                // Mode 22 has three outcomes. A null cause hands second's completed value to
                // completer.a. A CancellationException sets d and clears a, b and c only when the
                // holder's cancel(true) succeeds. Any other cause is passed to completer.b.
                if (cause != null) {
                    if (cause is CancellationException) {
                        completer.d = true
                        val holder = completer.b
                        if (holder != null && holder.c.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.b(cause)
                    }
                } else {
                    completer.a((second as DeferredValue).getCompleted())
                }
                return Unit
            }
            23 -> {
                val cause = p1 as IOException
                val cache = first as DiskCache
                val waitList = second as WaitList
                // Mode 23 detaches the wait list while holding the cache's own monitor; the
                // IOException itself is not inspected.
                synchronized(cache) {
                    waitList.detach()
                }
                return Unit
            }
            24 -> {
                p1 as DisposableEffectScope
                val insetsHolder = first as WindowInsetsHolder
                val view = second as View
                // Mode 24 counts users of the insets holder: only the call that sees count 0
                // installs the listener on the view. Every call adds one, so a second call, seeing
                // 1, skips installation.
                if (insetsHolder.accessCount == 0) {
                    val viewRegistry = ViewCompatSupport.viewRegistry
                    val listener = insetsHolder.insetsListener
                    ViewInsetsSupport.setOnApplyWindowInsetsListener(view, listener)
                    // Insets are requested right away only for a view that is already attached.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    // The window insets animation callback is set only on API level 30 and above.
                    if (Build.VERSION.SDK_INT >= 30) {
                        ViewCompatSupport.setWindowInsetsAnimationCallback(view, listener)
                    }
                }
                insetsHolder.accessCount = insetsHolder.accessCount + 1
                return y_2(6, insetsHolder, view)
            }
            else -> {
                // Every mode outside 0–24 lands here: the entry is added to the registry, and a
                // y_2 built from 7, the registry and the entry is returned.
                p1 as DisposableEffectScope
                val manager = first as EntryRegistry
                val entries = manager.entries
                val task = second as RegistryEntry
                entries.add(task)
                return y_2(7, manager, task)
            }
        }
    }

}
