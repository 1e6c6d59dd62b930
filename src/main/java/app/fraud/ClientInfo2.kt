/*
 * Collects app and device details from a Context once, when the object is built: the package name,
 * the app version, the default time zone's UTC offset in hours, the screen size and density, and
 * an Android version string. All values are fixed in init and exposed as read-only properties.
 */
package app.fraud

import android.content.Context
import android.os.Build
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ClientInfo2(context: Context) {
    val packageName: String
    val versionName: String?
    val timeZone: String
    val screenSize: String
    val systemInfo: String

    init {
        val metrics = context.resources.displayMetrics
        packageName = context.packageName.orEmpty()
        // Stays null when the package lookup throws, instead of failing construction.
        versionName = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
        // rawOffset is the zone's standard offset, so daylight saving time is not included.
        val offsetMinutes = TimeUnit.MINUTES.convert(TimeZone.getDefault().rawOffset.toLong(), TimeUnit.MILLISECONDS).toInt()
        timeZone = if (offsetMinutes % 60 == 0) {
            (offsetMinutes / 60).toString()
        } else {
            // The division is rounded to two significant digits and then shown with two decimals.
            // For example, 330 minutes gives 5.5 and then "5.50", and 345 minutes gives 5.75,
            // which rounds to 5.8 and then "5.80".
            BigDecimal(offsetMinutes)
                .setScale(2, RoundingMode.HALF_EVEN)
                .divide(BigDecimal(60), MathContext(2))
                .setScale(2, RoundingMode.HALF_EVEN)
                .toString()
        }
        screenSize = "${metrics.widthPixels}w_${metrics.heightPixels}h_${metrics.densityDpi}dpi"
        systemInfo = StringBuilder()
            .append("Android ")
            .append(Build.VERSION.RELEASE)
            .append(" ")
            .append(Build.VERSION.CODENAME)
            .append(" ")
            .append(Build.VERSION.SDK_INT)
            .toString()
    }
}
