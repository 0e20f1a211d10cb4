/*
 * These suspend-style functions start and end hover tracking for one hover state. emitEnter
 * creates an enter interaction, emits it to the source's events and stores it in the state.
 * emitExit emits an exit interaction paired with the stored enter and clears the state to null. If
 * an emit suspends, the continuation keeps the needed fields and label, and its invokeSuspend
 * calls back in with null arguments, so on resumption only the saved fields are read.
 */
package material;

import androidx.compose.runtime.MutableState;
import interaction.HoverEnterInteraction;
import interaction.HoverExitInteraction;
import interaction.InteractionSource;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Hover start and end for a hoverable: each emits its interaction to the source, then records it
 * in the hover state. A resumed continuation carries its state, so it re-enters with nulls.
 */
public final class HoverEffects {
    private HoverEffects() {}

    public static Object emitEnter(Continuation completion, MutableState hovered, InteractionSource source) {
        HoverEnterContinuation c;
        // A continuation of this type with the sign bit set is a resumption: the bit is cleared
        // and its saved fields are reused. Anything else is wrapped in a fresh continuation
        // starting at label 0.
        if (completion instanceof HoverEnterContinuation
                && (((HoverEnterContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (HoverEnterContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new HoverEnterContinuation(completion);
        }
        if (c.label == 0) {
            // Already hovered: nothing to start.
            if (hovered.getValue() != null) {
                return Unit.INSTANCE;
            }
            c.collector = hovered;
            c.state = new HoverEnterInteraction();
            c.label = 1;
            // The fields and label 1 are set before the emit, so if the emit suspends the resumed
            // call skips straight to the store step.
            if (source.events.emit(c.state, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            // Resumed at label 1: a failed emit is rethrown here; otherwise control falls through
            // to store the saved enter.
            ResultKt.throwOnFailure(c.result);
        }
        c.collector.setValue(c.state);
        return Unit.INSTANCE;
    }

    public static Object emitExit(Continuation completion, MutableState hovered, InteractionSource source) {
        HoverExitContinuation c;
        if (completion instanceof HoverExitContinuation
                && (((HoverExitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (HoverExitContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new HoverExitContinuation(completion);
        }
        if (c.label == 0) {
            // The stored value is taken to be the enter interaction that emitEnter saved, which
            // the exit event must reference.
            HoverEnterInteraction enter = (HoverEnterInteraction) hovered.getValue();
            // Not hovered: nothing to end.
            if (enter == null) {
                return Unit.INSTANCE;
            }
            c.collector = hovered;
            c.label = 1;
            if (source.events.emit(new HoverExitInteraction(enter), c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            ResultKt.throwOnFailure(c.result);
        }
        // Clearing to null lets the next emitEnter start a new hover.
        c.collector.setValue(null);
        return Unit.INSTANCE;
    }
}
