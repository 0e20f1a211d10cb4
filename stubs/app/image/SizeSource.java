package app.image;

import flows.StateFlowHolder;

/**
 * Stand-in for an image library's size source under this name (an image library, not rebuilt): the state flow whose values are the sizes asked for.
 */
public final class SemanticsProperties {
    public final StateFlowHolder state;

    public SemanticsProperties(Object initial) {
        this.state = new StateFlowHolder(initial);
    }
}
