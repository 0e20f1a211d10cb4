/*
 * Coroutine frame for HoverEffects.emitEnter that keeps its saved locals and the resume result
 * across suspensions.
 */
package material;

import kotlin.coroutines.Continuation;
import interaction.HoverEnterInteraction;
import androidx.compose.runtime.MutableState;
import app.coroutine.ContinuationImpl;

public final class HoverEnterContinuation extends ContinuationImpl {
    public MutableState collector;
    public HoverEnterInteraction state;
    public Object result;
    public int label;

    public HoverEnterContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin continuation convention for marking a
        // frame as resumed, so emitEnter carries on from its saved state.
        this.label |= Integer.MIN_VALUE;
        return HoverEffects.emitEnter(this, null, null);
    }
}
