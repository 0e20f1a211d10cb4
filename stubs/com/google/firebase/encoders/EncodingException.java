package com.google.firebase.encoders;

/**
 * Stand-in for Firebase encoders' EncodingException (a Google app platform, not rebuilt): an object could not be encoded.
 */
public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
