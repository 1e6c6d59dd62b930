/** Bridge: the shrunk name of androidx.compose.ui.graphics.ImageBitmap (the border cache's bitmap). */
package o0

typealias f_2 = androidx.compose.ui.graphics.ImageBitmap
