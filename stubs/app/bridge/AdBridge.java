package app.bridge;

import app.listener.ShareImageListener;

/**
 * Stand-in for the share-image module's bridge (the module is not part of this project): it keeps
 * the listener that hears the share result.
 */
public final class AdBridge {
    public ShareImageListener listener;
}
