package com.explorestack.protobuf.adcom;

/** Stand-in for an ad SDK's bundled protobuf message definition under a shrunk name. */
public class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }

    /** Fallback for a failed load: exclude the track for a minute while another one is left, else none. */
    public static result.SelectionResult i(selection.SelectionOptions options, load.LoadInfo info) {
        if (options.tracks - options.excludedTracks > 1) {
            return new result.SelectionResult(2, 60000L);
        }
        return null;
    }
}
