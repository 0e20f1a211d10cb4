package ui;

/** Stand-in for an ad SDK's transition settings (BidMachine, an ad SDK, not rebuilt): type 1 fades, 2 slides, in a direction. */
public final class AnimationConfig {
    public final int type;
    public final Direction direction;

    public AnimationConfig(int type, Direction direction) {
        this.type = type;
        this.direction = direction;
    }
}
