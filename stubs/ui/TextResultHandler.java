package ui;

import results.Failure;

/** Stand-in for a request library's text result handler. */
public interface TextResultHandler {
    void onResult(String result);

    void onError(Failure error);
}
