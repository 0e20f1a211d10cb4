package io.bidmachine.media3.common;

import java.io.IOException;

/**
 * Stand-in for BidMachine's bundled Media3 ParserException (a video player library, not rebuilt).
 */
public class ParserException extends IOException {
}
