package callbacks;

/** Stand-in for a request library's success callback. */
public interface TaskCallback {
    void onSuccess(Object data);
}
