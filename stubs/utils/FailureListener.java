package utils;

/** Stand-in for a Play services task failure callback under this name. */
public interface FailureListener {
    void onFailure(Object error);
}
