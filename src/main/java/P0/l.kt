/** Bridge: the shrunk name of androidx.compose.ui.text.LinkAnnotation (the item of a link's Range, P0.d_2.a). */
package P0

typealias l = androidx.compose.ui.text.LinkAnnotation
