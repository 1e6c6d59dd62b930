/** Bridge: the shrunk name of androidx.compose.ui.unit.Density (what LocalDensity is read as; intrinsic measures' scope). */
package b1

typealias b_2 = androidx.compose.ui.unit.Density

/** F(dp): Dp.toPx in this density. */
fun androidx.compose.ui.unit.Density.F(dp: androidx.compose.ui.unit.Dp): Float = dp.toPx()

/** W(px): Int.toDp in this density (CallbackDispatcher kind 12). */
fun androidx.compose.ui.unit.Density.W(px: Int): androidx.compose.ui.unit.Dp = px.toDp()

/** W(dp): Dp.roundToPx in this density, the Dp given as its Float (an offset's pixels). */
fun androidx.compose.ui.unit.Density.W(dp: Float): Int = androidx.compose.ui.unit.Dp(dp).roundToPx()
