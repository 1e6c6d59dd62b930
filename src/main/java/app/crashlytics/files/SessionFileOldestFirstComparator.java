/*
 * Adapts CrashlyticsReportPersistence.c into a Comparator over File values. Any argument that is
 * not a File throws ClassCastException.
 */
package app.crashlytics.files;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

public final class SessionFileOldestFirstComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        File file = (File) o;
        File file2 = (File) o1;
        return CrashlyticsReportPersistence.c(file, file2);
    }
}
