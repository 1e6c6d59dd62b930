/** Bridge: the shrunk name of androidx.compose.ui.text.LinkAnnotation.Clickable (the other kind of link, no url). */
package P0

typealias j_2 = androidx.compose.ui.text.LinkAnnotation.Clickable
