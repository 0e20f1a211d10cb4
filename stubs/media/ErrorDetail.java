package media;

/**
 * Stand-in for Media3 MediaMetricsListener's error code pair under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): a platform error code and
 * its sub code.
 */
public final class ErrorDetail {
    public final int errorCode;
    public final int subErrorCode;
    public final int kind;

    public ErrorDetail(int errorCode, int subErrorCode, int kind) {
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
        this.kind = kind;
    }
}
