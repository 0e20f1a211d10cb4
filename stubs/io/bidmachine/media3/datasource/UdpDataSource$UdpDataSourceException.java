package io.bidmachine.media3.datasource;

import java.io.IOException;

/**
 * Stand-in for BidMachine's bundled Media3 UdpDataSource.UdpDataSourceException (a video player library, not rebuilt).
 */
public class UdpDataSource$UdpDataSourceException extends IOException {
}
