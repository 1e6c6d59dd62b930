/** Bridge: the shrunk name of a lazy list's row content, handed its item (a lowered composable: item, composer, changed). */
package A5

typealias L0_2 = (Any?, androidx.compose.runtime.Composer, Int) -> Unit
