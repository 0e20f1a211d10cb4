package transition;

/** Stand-in for an ad SDK's enum switch tables (BidMachine, an ad SDK, not rebuilt): event, animation type and direction codes. */
public final class TransitionMappings {
    /** Appear 1, Disappear 2. */
    public static final int[] eventTypes = {1, 2};
    /** Fade 1, Slide 2. */
    public static final int[] animationTypes = {1, 2};
    /** Left 2, Right 1, Top 4, Bottom 3. */
    public static final int[] directions = {2, 1, 4, 3};
}
