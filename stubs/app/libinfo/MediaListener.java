package app.libinfo;

/** Stand-in for a bundled video player's playlist listener (a media library fragment, not rebuilt). */
public interface MediaListener {
    void onMediaItemTransition(MediaEntry entry, int reason);
}
