// Stand-in for Firebase Crashlytics' report store (the package does not resolve here; see
// FirebaseCrashlytics.kt): only the file-name rules that the filters and comparators of
// app/crashlytics/files call. A session's files are named by the session id, which sorts by time.
package com.google.firebase.crashlytics.internal.persistence

import java.io.File

object CrashlyticsReportPersistence {
    private const val EVENT_PREFIX = "event"
    private const val REPORT_PREFIX = "report"
    private const val IN_PROGRESS_SUFFIX = "_"

    /** A finished report file of a session directory. */
    @JvmStatic
    fun a(dir: File?, name: String): Boolean = name.startsWith(REPORT_PREFIX) && !name.endsWith(IN_PROGRESS_SUFFIX)

    /** A finished event file of a session directory. */
    @JvmStatic
    fun b(dir: File?, name: String): Boolean = name.startsWith(EVENT_PREFIX) && !name.endsWith(IN_PROGRESS_SUFFIX)

    /** Oldest session first. */
    @JvmStatic
    fun c(first: File, second: File): Int = first.name.compareTo(second.name)

    /** Newest session first. */
    @JvmStatic
    fun d(first: File, second: File): Int = second.name.compareTo(first.name)
}
