package consent;

/**
 * Answer of a consent request: 0 info ready or consent already settled, 1 failed, timed out or
 * ads not allowed, 3 ads may be requested.
 */
public interface ConsentCallback {
    void onCallBack(int code, String msg);
}
