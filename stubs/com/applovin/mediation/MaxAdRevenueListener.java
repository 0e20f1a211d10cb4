package com.applovin.mediation;

/** Stand-in for the MAX revenue listener. */
public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
