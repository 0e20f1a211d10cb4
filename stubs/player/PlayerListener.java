package player;

/** Stand-in for a bundled video player's event listener (a media library fragment, not rebuilt): the events handed to it. */
public interface PlayerListener {
    void onMediaMetadataChanged(MediaMetadata mediaMetadata);

    void onTrackSelectionParametersChanged(trackselection.TrackSelectionParameters parameters);

    void onCues(text.CueGroup cueGroup);

    void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata);

    void onDeviceInfoChanged(DeviceInfo deviceInfo);

    void onStateChanged(int state);

    void onItemChanged(PlayerItem item, int reason);
}
