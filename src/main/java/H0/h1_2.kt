/** Bridge: the shrunk name of androidx.compose.ui.platform.SoftwareKeyboardController (a = hide). */
package H0

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias h1_2 = SoftwareKeyboardController

fun SoftwareKeyboardController.a() = hide()

/** b = show. */
fun SoftwareKeyboardController.b() = show()
