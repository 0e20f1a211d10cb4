package callback;

import android.app.Activity;

/**
 * A kind-switched holder the app passes where a callback or store object is expected; `type` says
 * which role it plays (14: the activity's delegate callback, 7 and 8: Singular's trackers, 9: the
 * pay data store).
 */
public class AppCallback extends store.PayDataStore implements ads.LoadCallback {
    public final int type;
    public final Activity activity;

    public AppCallback(int type) {
        this(null, type);
    }

    public AppCallback(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    /**
     * Type 20, the player's synchronous codec-adapter factory (AndroidEnvironment): the player
     * library is a stand-in here, so no platform codec is opened.
     */
    public codec.CodecAdapter createCodecAdapter(playback.CodecConfiguration configuration) throws java.io.IOException {
        throw new java.io.IOException("no platform codec in this build");
    }
}
