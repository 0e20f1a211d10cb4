package com.google.firebase.inject;

/**
 * Stand-in for Firebase's Deferred (a Google app platform, not rebuilt): a value that is handed on once it is there.
 */
public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
