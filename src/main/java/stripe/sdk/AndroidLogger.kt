/*
 * Writes each StripeLogger level to the matching android.util.Log priority under the single tag
 * StripeSdk, and passes any throwable on to Log.e.
 */
package stripe.sdk

import android.util.Log

class AndroidLogger : StripeLogger {
    override fun warn(msg: String) { Log.w(TAG, msg) }
    override fun error(msg: String, throwable: Throwable?) { Log.e(TAG, msg, throwable) }
    override fun info(msg: String) { Log.i(TAG, msg) }
    override fun debug(msg: String) { Log.d(TAG, msg) }

    companion object {
        private const val TAG = "StripeSdk"
    }
}
