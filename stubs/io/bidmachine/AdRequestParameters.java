package io.bidmachine;

import java.util.Objects;

/** Stand-in for BidMachine's request parameters (an ad SDK, not rebuilt): the ad type and placement. */
public class AdRequestParameters {
    public final AdsType adsType;
    public final String placement;

    public AdRequestParameters(AdsType adsType, String placement) {
        this.adsType = adsType;
        this.placement = placement;
    }

    public boolean isParametersMatched(AdRequestParameters other) {
        return other != null && adsType == other.adsType && Objects.equals(placement, other.placement);
    }
}
