package com.applovin.mediation;

/** Stand-in for the MAX banner listener: the ad listener plus expand and collapse. */
public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
