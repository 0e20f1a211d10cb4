package com.applovin.impl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt): a completion callback chosen by
 * kind that only waits for its task to end.
 */
public final class T0_2 implements OnCompleteListener {
    public final int kind;

    public T0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
    }
}
