/** Bridge: the renamed androidx.compose.ui.platform.LocalDensity. */
package platform

val LocalDensity get() = androidx.compose.ui.platform.LocalDensity
