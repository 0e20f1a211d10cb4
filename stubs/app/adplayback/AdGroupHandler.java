package app.adplayback;

/**
 * Stand-in for the video player's ad-group handler under this name (a video player library, not
 * rebuilt); only passed on.
 */
public class AdGroupHandler {
}
