/*
 * Serves two separate roles: a TransferCurve that decodes sRGB components to linear values, and a
 * datatransport Transformer that passes each Crashlytics report to the sender's static b.
 */
package app.crashlytics;

import app.color.TransferCurve;

import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

public final class ReportTransformer implements TransferCurve, com.google.android.datatransport.Transformer {
    // sRGB-encoded component to linear light, keeping the sign of the input.
    @Override
    public final double srgbToLinear(double d) {
        double d2;
        double d3;
        if (d < 0.0d) {
            d3 = -d;
        } else {
            d3 = d;
        }
        // Inputs at or above 0.04045 use the power segment, so 0.5 gives about 0.214; smaller
        // inputs scale linearly, so 0.02 gives about 0.00155, and -0.5 gives about -0.214.
        if (d3 >= 0.04045d) {
            d2 = Math.pow(0.9478672985781991d * d3 + 0.05213270142180095d, 2.4d);
        } else {
            d2 = d3 * 0.07739938080495357d;
        }
        return Math.copySign(d2, d);
    }

    @Override
    public final Object apply(Object obj) {
        return DataTransportCrashlyticsReportSender.b((com.google.firebase.crashlytics.internal.model.CrashlyticsReport) obj);
    }
}
