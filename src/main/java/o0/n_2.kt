/** Bridge: the shrunk name of androidx.compose.ui.graphics.ColorFilter (the colour-filter argument of Y5.c_2.u and of drawImage). */
@file:JvmName("ColorFilterBridge")

package o0

typealias n_2 = androidx.compose.ui.graphics.ColorFilter
