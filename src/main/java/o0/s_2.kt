/** Bridge: the shrunk name of androidx.compose.ui.graphics.Canvas (the border cache's canvas). */
package o0

typealias s_2 = androidx.compose.ui.graphics.Canvas
