package com.google.firebase.sessions;

/**
 * Stand-in for Firebase Sessions' SessionEvent (a Google app platform, not rebuilt): a session event; it holds nothing here.
 */
public class SessionEvent {
}
