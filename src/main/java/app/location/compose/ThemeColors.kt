/** Bridge: the renamed material Colors (made by lightColors/darkColors); isChopt = isLight. */
package app.location.compose

import androidx.compose.material.Colors

typealias ThemeColors = Colors

val Colors.isChopt: Boolean get() = isLight
