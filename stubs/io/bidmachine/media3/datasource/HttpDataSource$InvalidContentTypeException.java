package io.bidmachine.media3.datasource;

/**
 * Stand-in for BidMachine's bundled Media3 HttpDataSource.InvalidContentTypeException (a video player library, not rebuilt).
 */
public class HttpDataSource$InvalidContentTypeException extends HttpDataSource$HttpDataSourceException {
}
