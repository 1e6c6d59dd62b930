/*
 * Bridges the data transport's schedule callback to the Crashlytics report sender by forwarding a
 * stored completion source and report along with the outcome.
 */
package app.crashlytics;

import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

public final class ReportSendCallback implements com.google.android.datatransport.TransportScheduleCallback {
    public final Object completionSource;
    public final Object report;

    public ReportSendCallback(Object obj, Object obj2) {
        this.completionSource = obj;
        this.report = obj2;
    }

    @Override
    public final void onSchedule(Exception exc) {
        // Under the TransportScheduleCallback contract exc is null when scheduling succeeded, and
        // it is passed through as is; a field of the wrong type fails here with
        // ClassCastException.
        DataTransportCrashlyticsReportSender.a((com.google.android.gms.tasks.TaskCompletionSource) this.completionSource, (com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId) this.report, exc);
    }
}
