/*
 * Provides tag-and-message logging entry points, including an error overload that also takes a
 * nullable throwable.
 */
package com.welriro.welriro.android.app.util

// Logging calls are no-ops.
object LogUtil {

    fun e(tag: String, msg: String) {
    }

    fun e(tag: String, msg: String, error: Throwable?) {
    }

    fun d(tag: String, msg: String) {
    }

    fun i(tag: String, msg: String) {
    }

}
