/** Bridge: the shrunk name of androidx.compose.ui.text.TextLayoutResult (what a text's onTextLayout callback is handed; kept in a state). */
package P0

typealias A0_2 = androidx.compose.ui.text.TextLayoutResult
