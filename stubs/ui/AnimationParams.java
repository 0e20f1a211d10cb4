package ui;

import java.util.Map;

/** Stand-in for an ad SDK's transition parameters (BidMachine, an ad SDK, not rebuilt): the settings per event. */
public final class AnimationParams {
    public final Map<EventType, AnimationConfig> animations;

    public AnimationParams(Map<EventType, AnimationConfig> animations) {
        this.animations = animations;
    }
}
