package io.bidmachine.media3.datasource;

import java.io.IOException;

/**
 * Stand-in for BidMachine's bundled Media3 FileDataSource.FileDataSourceException (a video player library, not rebuilt).
 */
public class FileDataSource$FileDataSourceException extends IOException {
}
