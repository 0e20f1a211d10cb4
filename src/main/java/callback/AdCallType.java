package callback;

/**
 * What happened to an ad or a call, as reported to the game; code is the number the game gets.
 * The order is the one cardgameDebug.LogCBStatus labels.
 */
public enum AdCallType {
    CALL_SUCCESS,
    CALL_FAILED,
    CALL_SURE,
    CALL_CANCEL,
    CALL_GO,
    CALL_LOAD_FAILED,
    CALL_ERROR,
    CALL_AD_SHOW,
    CALL_AD_CLICK,
    CALL_AD_LOADED,
    CALL_START,
    CALL_UPDATE,
    CALL_INVALID,
    CALL_SKIPPED,
    CALL_CLOSE,
    CALL_REQUEST_SHOW,
    CALL_Revenue,
    CALL_AD_IMPRESSION,
    CALL_AD_IMPRESSION_SDK,
    CALL_AD_COMPLETED,
    CALL_AD_DISPLAY_FAILED,
    CALL_AD_SHOWED;

    public final int code = ordinal();
}
