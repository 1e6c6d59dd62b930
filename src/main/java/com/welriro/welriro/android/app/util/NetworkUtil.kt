/*
 * Checks whether the device is online from a Fragment, an Activity or a Context, and logs each
 * result to Crashlytics. The Fragment and Activity variants read the legacy active network info
 * connected flag, while the Context variant inspects the active network's transports. Every
 * variant returns false when any exception is thrown.
 */
package com.welriro.welriro.android.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.fragment.app.Fragment

import com.welriro.welriro.android.app.base.BaseFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun Fragment.isNetworkAvailable(context: Context) = try {
    // A missing service or missing network info both become false through the == true comparison.
    val available = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo?.isConnected == true
    FirebaseCrashlytics.getInstance().log("Internet available status $available")
    // Only an offline result on a BaseFragment calls setLoading(true); online results leave the
    // loading state alone.
    if (!available && this is BaseFragment) {
        setLoading(true)
    }
    available
} catch (e: Exception) {
    FirebaseCrashlytics.getInstance().log("Internet not available inside catch")
    false
}

fun Activity.isNetworkAvailable(context: Context) = try {
    val available = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo?.isConnected == true
    FirebaseCrashlytics.getInstance().log("Internet available status $available")
    available
} catch (e: Exception) {
    FirebaseCrashlytics.getInstance().log("Internet not available inside catch")
    false
}

fun Context.isNetworkAvailable(needBroadcast: Boolean = true): Boolean {
    try {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isInternetOnline: Boolean
        val activeNetwork = connectivityManager.activeNetwork
        isInternetOnline = if (activeNetwork != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // Only Wi-Fi or cellular count, so an active network on another transport, such as
            // Ethernet, reads as offline.
            networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        } else false
        // Pass false to check without sending the no-internet broadcast; the default sends it
        // whenever the device is offline.
        if (needBroadcast && !isInternetOnline) {
            sendBroadcast(Intent("com.welriro.welriro.android.app.NO_INTERNET_BROADCAST"))
        }
        FirebaseCrashlytics.getInstance().log("Internet available status $isInternetOnline")
        return isInternetOnline
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().log("Internet not available inside catch")
        return false
    }
}
