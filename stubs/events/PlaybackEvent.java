package events;

/**
 * Stand-in for a playback event that a player posts to its listeners.
 */
public final class PlaybackEvent {
}
