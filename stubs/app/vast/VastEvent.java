/** Stand-in for BidMachine's VAST tracking events that the progress timer reports. */
package app.vast;

public enum VastEvent { start, firstQuartile, midpoint, thirdQuartile }
