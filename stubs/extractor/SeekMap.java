package extractor;

/** Stand-in for Media3's SeekMap under the name the ad SDK's bundled player uses: where a stream can be sought. */
public interface SeekMap {
}
