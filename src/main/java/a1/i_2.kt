/** Bridge: the shrunk name of androidx.compose.ui.text.style.TextAlign's box (a1.i_2(value): 1 Left .. 6 End). */
package a1

fun i_2(value: Int): androidx.compose.ui.text.style.TextAlign = runtime.loweredTextAlign(value)!!
