/*
 * Captures the arguments of renderMenuContent and composes it with them when invoked as content.
 * It uses the caller's composer, and the captured flags with the low bit set through
 * updateChangedFlags.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.cart5.MenuViewModel
import app.dynamictext.AllDynamicTexts
import app.flow.ext.renderMenuContent
import runtime.ComposeUtils.updateChangedFlags

class SelectionRowContent(
	val viewModel: MenuViewModel,
	val navigator: AllDynamicTexts,
	val listState: () -> Unit,
	val content: (Any?, Any?) -> Any?,
	val itemState: () -> Unit,
	val onResult: (Any?) -> Unit,
	val onRetry: () -> Unit,
	val changedFlags: Int
) : (Composer, Int) -> Unit {
	@Composable
	override operator fun invoke(composer: Composer, changed: Int) {
		renderMenuContent(viewModel, navigator, listState, content, itemState, onResult, onRetry, composer, updateChangedFlags(changedFlags or 1))
	}
}
