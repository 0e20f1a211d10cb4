package cn.thinkingdata.analytics.utils;

/** Stand-in for ThinkingData's network helpers under a shrunk name (an analytics SDK, not rebuilt). */
public final class g {
    /** The service answered with an error. */
    public static final class a extends Exception {
        public a(String message) {
            super(message);
        }
    }
}
