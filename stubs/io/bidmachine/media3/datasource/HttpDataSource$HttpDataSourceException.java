package io.bidmachine.media3.datasource;

import java.io.IOException;

/**
 * Stand-in for BidMachine's bundled Media3 HttpDataSource.HttpDataSourceException (a video player library, not rebuilt).
 */
public class HttpDataSource$HttpDataSourceException extends IOException {
    /** The kind of operation: 1 is open. */
    public int d;
}
