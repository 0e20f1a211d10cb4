package transition;

import android.view.View;

/** Stand-in for an ad SDK's transition state source (BidMachine, an ad SDK, not rebuilt). */
public interface TransitionStateProvider {
    ViewState getStartState(View view, ui.EventType eventType);

    ViewState getEndState(View view, ui.EventType eventType);
}
