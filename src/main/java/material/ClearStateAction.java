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

/**
 * Dispose hook that ends whatever interaction is still stored in state. Kind 0 means press, 1
 * means focus, and any other value means hover.
 */
public final class ClearStateAction implements DisposableEffectResult {
    public final int kind;
    public final MutableState state;
    public final InteractionSource manager;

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
                // For kind 0, state must hold a PressInteraction or null, or this cast throws.
                PressInteraction currentState = (PressInteraction) state.getValue();
                if (currentState != null) {
                    PressCancelInteraction event = new PressCancelInteraction(currentState);
                    // A cancel is sent, not a release, because the press never finished.
                    this.manager.events.tryEmit(event);
                    // Clearing after emitting means a second dispose finds null and emits nothing.
                    state.setValue(null);
                    return;
                }
                return;
            }
            case 1: {
                MutableState state2 = this.state;
                FocusInteraction currentState2 = (FocusInteraction) state2.getValue();
                if (currentState2 != null) {
                    UnfocusInteraction event2 = new UnfocusInteraction(currentState2);
                    InteractionSource manager2 = this.manager;
                    // Only the focus path allows a null manager. The state is still cleared
                    // without it.
                    if (manager2 != null) {
                        manager2.events.tryEmit(event2);
                    }
                    state2.setValue(null);
                    return;
                }
                return;
            }
            default: {
                MutableState state3 = this.state;
                HoverEnterInteraction currentState3 = (HoverEnterInteraction) state3.getValue();
                if (currentState3 != null) {
                    HoverExitInteraction event3 = new HoverExitInteraction(currentState3);
                    this.manager.events.tryEmit(event3);
                    state3.setValue(null);
                    return;
                }
                return;
            }
        }
    }
}
