package loudness;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;

/**
 * Stand-in for Media3's LoudnessCodecController wrapper: the platform controller (API 35+) and the
 * codecs registered with it.
 */
public final class LoudnessHelper {
    public Object controller;
    public final HashSet<Object> codecs = new HashSet<>();

    public void removeCodec(MediaCodec codec) {
        if (codecs.remove(codec) && controller != null) {
            ((LoudnessCodecController) controller).removeMediaCodec(codec);
        }
    }
}
