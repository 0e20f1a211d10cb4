package com.applovin.mediation;

/**
 * Stand-in for a MAX ad: what the stand-in SDK served for one ad unit. The stand-in network is
 * "AppLovin"; each ad pays the revenue (USD) that the setting max.revenue gives, 0 when unset.
 */
public class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private String placement;

    public MaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public String getNetworkName() {
        return "AppLovin";
    }

    public double getRevenue() {
        return Double.parseDouble(System.getProperty("max.revenue", "0"));
    }

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getNetworkPlacement() {
        return adUnitId;
    }
}
