/** Bridge: the shrunk name of androidx.compose.ui.text.LinkAnnotation.Url (a = its url, opened by the UriHandler). */
package P0

import androidx.compose.ui.text.LinkAnnotation

typealias k_2 = LinkAnnotation.Url

val LinkAnnotation.Url.a: String get() = url
