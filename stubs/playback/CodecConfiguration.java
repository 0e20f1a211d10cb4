package playback;

/**
 * Stand-in for a Media3 player internal (a player library, not rebuilt): what a codec is opened for; format is the track's format.
 */
public class CodecConfiguration {
    public Object format;
}
