package com.cymetec.base;

import android.app.Application;

import app.core.AdManager;

/**
 * The application: hands itself to the hub, which loads the config asset before any activity
 * reads it.
 */
public class cardgameApplicationBase extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AdManager.onCreate(this);
    }
}
