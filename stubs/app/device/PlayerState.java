package app.device;

/** Stand-in for a bundled video player's state snapshot (a media library fragment, not rebuilt): its timeline. */
public final class PlayerState {
    public final player.PlayerTimeline timeline;

    public PlayerState(player.PlayerTimeline timeline) {
        this.timeline = timeline;
    }
}
