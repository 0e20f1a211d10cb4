/** Stand-in for a Compose action lambda: kind 10 is a toggle's click, which flips the Boolean
 * state and reports the click handled. */
package actions;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0<Object> {
    public final int kind;
    public final Object owner;
    public final MutableState<Object> state;

    public ActionLambda(int kind, Object owner, MutableState<Object> state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return true;
    }
}
