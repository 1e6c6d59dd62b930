/** Bridge: the shrunk name of androidx.compose.ui.platform.UriHandler (a(uri) = openUri, a link's url). */
package H0

import androidx.compose.ui.platform.UriHandler

typealias E0_2 = UriHandler

fun UriHandler.a(uri: String) = openUri(uri)
