package io.bidmachine.media3.datasource;

/**
 * Stand-in for BidMachine's bundled Media3 HttpDataSource.InvalidResponseCodeException (a video player library, not rebuilt).
 */
public class HttpDataSource$InvalidResponseCodeException extends HttpDataSource$HttpDataSourceException {
    /** The HTTP response code. */
    public int e;
}
