package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

/**
 * Stand-in for Firebase Crashlytics' session reporting (a crash-report service, not rebuilt): deferred steps; they do nothing here.
 */
public class SessionReportingCoordinator {
    public static void a(SessionReportingCoordinator owner, CrashlyticsReport.Session.Event event, String sessionId, boolean flag) {
    }

    public static Object b(SessionReportingCoordinator owner, Task task) {
        return null;
    }
}
