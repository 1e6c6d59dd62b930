/** Bridge: the renamed androidx.navigation.fragment.FragmentNavigator (isLoggingEnabled = its verbose logging check). */
package app.nav

import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.FragmentNavigator

typealias ContainerNavigator = FragmentNavigator

fun FragmentNavigator.isLoggingEnabled(): Boolean = FragmentManager.isLoggingEnabled(Log.VERBOSE)
