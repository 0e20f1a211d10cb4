package io.bidmachine;

/** Stand-in for BidMachine's ad types (an ad SDK, not rebuilt): each with its name. */
public enum AdsType {
    Banner("banner"),
    Interstitial("interstitial"),
    Rewarded("rewarded"),
    Native("native");

    private final String name;

    AdsType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
