package com.google.firebase.sessions;

/**
 * Stand-in for a Firebase internal (a Google app platform, not rebuilt): deferred steps; they do nothing here.
 */
public class EventGDTLogger {
    public static Object a(EventGDTLogger owner, SessionEvent event) {
        return null;
    }
}
