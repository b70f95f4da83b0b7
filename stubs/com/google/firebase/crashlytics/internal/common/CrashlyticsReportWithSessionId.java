// Stands in for Crashlytics' CrashlyticsReportWithSessionId (served only as an Android archive): a
// report paired with the id of the session it belongs to.
package com.google.firebase.crashlytics.internal.common;

public final class CrashlyticsReportWithSessionId {
    private final Object report;
    private final String sessionId;

    public CrashlyticsReportWithSessionId(Object report, String sessionId) {
        this.report = report;
        this.sessionId = sessionId;
    }

    public Object getReport() {
        return report;
    }

    public String getSessionId() {
        return sessionId;
    }
}
