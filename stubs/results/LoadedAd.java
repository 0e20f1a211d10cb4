package results;

/** Stand-in for an ad library's loaded-ad result. */
public class LoadedAd {
}
