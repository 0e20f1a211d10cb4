/*
 * Saved state of a suspended emitExit: the hover state to clear, the emit result, and the label,
 * which is 1 after the first pass and carries the sign bit while resuming.
 */
package material;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import app.coroutine.ContinuationImpl;

public final class HoverExitContinuation extends ContinuationImpl {
    public MutableState collector;
    public Object result;
    public int label;

    public HoverExitContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Same resumption flag as the enter path, here re-entering emitExit.
        this.label |= Integer.MIN_VALUE;
        return HoverEffects.emitExit(this, null, null);
    }
}
