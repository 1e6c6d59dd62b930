/*
 * Adapts CrashlyticsReportPersistence.b to FilenameFilter so that File.list or listFiles can
 * filter with it.
 */
package app.crashlytics.files;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        return CrashlyticsReportPersistence.b(file, str);
    }
}
