package app.image;

import flows.StateFlowHolder;

/**
 * Stand-in for an image library's size source under this name (an image library, not rebuilt): the state flow whose values are the sizes asked for.
 */
public final class SizeSource {
    public final StateFlowHolder state;

    public SizeSource(Object initial) {
        this.state = new StateFlowHolder(initial);
    }
}
