package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/**
 * Stand-in for Google datatransport's alarm receiver (a log-upload service, not rebuilt); only its
 * static value is read.
 */
public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
