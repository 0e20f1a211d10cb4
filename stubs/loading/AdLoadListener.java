package loading;

/** Stand-in for an ad library's load listener. */
public interface AdLoadListener {
    void onAdLoaded();
}
