package callbacks;

import results.Failure;

/** Stand-in for a request library's failure callback. */
public interface ResultListener {
    void onFailure(Failure error);
}
