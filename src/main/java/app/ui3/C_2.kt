/** Bridge: the shrunk name of androidx.activity.OnBackPressedDispatcher (d = onBackPressed). */
package app.ui3

import androidx.activity.OnBackPressedDispatcher

typealias C_2 = OnBackPressedDispatcher

fun OnBackPressedDispatcher.d() = onBackPressed()
