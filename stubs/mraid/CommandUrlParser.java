package mraid;

/** Stand-in for an ad SDK's MRAID command URL parser (BidMachine, not rebuilt). */
public interface CommandUrlParser {
    String commandFromUrl(String url);
}
