package com.cymetec.base;

import androidx.activity.ComponentActivity;

/** Base of the app's component activities. */
public abstract class cardgameAppCompatActivityBase extends ComponentActivity {
}
