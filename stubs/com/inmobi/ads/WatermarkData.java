package com.inmobi.ads;

/**
 * Stand-in for InMobi WatermarkData (an ad SDK, not rebuilt): an ad watermark; it holds nothing here.
 */
public class WatermarkData {
}
