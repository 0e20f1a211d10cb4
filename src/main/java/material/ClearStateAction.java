/*
 * Disposal action that, when its effect is disposed, ends any interaction still held in a
 * MutableState. It emits the matching closing event on the InteractionSource's events flow and
 * then resets the state to null. The kind field picks the interaction type: 0 means a press, which
 * is cancelled; 1 means focus, which becomes unfocus; any other value means hover, which gets an
 * exit. If the state already holds null, nothing is emitted.
 */
package material;

import interaction.FocusInteraction;
import interaction.HoverEnterInteraction;
import interaction.HoverExitInteraction;
import interaction.InteractionSource;
import interaction.PressCancelInteraction;
import interaction.PressInteraction;
import interaction.UnfocusInteraction;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class ClearStateAction implements DisposableEffectResult {
    public final int kind;
    public final MutableState state;
    public final InteractionSource manager;

    /**
     * The argument order differs from the field order, with kind passed last.
     */
    public ClearStateAction(MutableState state, InteractionSource manager, int kind) {
        this.kind = kind;
        this.state = state;
        this.manager = manager;
    }

    // Emits the matching end event for a still-active interaction and clears it.
    @Override
    public void dispose() {
        switch (kind) {
            case 0: {
                MutableState state = this.state;
                // Because of this cast, when kind is 0 the state must hold a PressInteraction or
                // null.
                PressInteraction currentState = (PressInteraction) state.getValue();
                if (currentState != null) {
                    PressCancelInteraction event = new PressCancelInteraction(currentState);
                    this.manager.events.tryEmit(event);
                    // The state is cleared only after the event is emitted, so a second dispose
                    // finds null and emits nothing.
                    state.setValue(null);
                    return;
                }
                return;
            }
            case 1: {
                MutableState state = this.state;
                FocusInteraction currentState = (FocusInteraction) state.getValue();
                if (currentState != null) {
                    UnfocusInteraction event = new UnfocusInteraction(currentState);
                    InteractionSource manager = this.manager;
                    // Only the focus branch allows a null manager; in that case no event goes out,
                    // but the state is still cleared.
                    if (manager != null) {
                        manager.events.tryEmit(event);
                    }
                    state.setValue(null);
                    return;
                }
                return;
            }
            default: {
                MutableState state = this.state;
                HoverEnterInteraction currentState = (HoverEnterInteraction) state.getValue();
                if (currentState != null) {
                    HoverExitInteraction event = new HoverExitInteraction(currentState);
                    this.manager.events.tryEmit(event);
                    state.setValue(null);
                    return;
                }
                return;
            }
        }
    }
}
