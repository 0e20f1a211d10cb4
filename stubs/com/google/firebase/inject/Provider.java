package com.google.firebase.inject;

/**
 * Stand-in for Firebase's Provider (a Google app platform, not rebuilt): hands out a value.
 */
public interface Provider {
    Object get();
}
