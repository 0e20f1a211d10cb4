package app.support;

/**
 * Stand-in for BidMachine's click-open callback (an ad SDK, not rebuilt): told whether the link
 * opened.
 */
public interface UrlCallback {
    void execute(boolean opened);
}
