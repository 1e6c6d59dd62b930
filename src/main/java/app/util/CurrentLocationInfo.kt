package app.util

/** The saved location, under the package app.cart5.LaunchLocationCoroutine names it by. */
typealias CurrentLocationInfo = com.welriro.welriro.android.app.util.CurrentLocationInfo
