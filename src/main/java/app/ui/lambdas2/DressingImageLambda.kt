/*
 * Captures the arguments of AnimatedFadeContent and composes it with them when invoked. It passes
 * the caller's composer, and the captured flags with the low bit set through updateChangedFlags.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.menu.ui.AnimatedFadeContent

class DressingImageLambda(
	val isFullWidth: Boolean,
	val modifier: Modifier,
	val sheetData: Z2.s_2?,
	val repository: LazyListState,
	val state: State<*>,
	val elevation: Float,
	val changedFlags: Int
) : (Composer, Int) -> Unit {
	@Composable
	override operator fun invoke(composer: Composer, changed: Int) {
		AnimatedFadeContent(isFullWidth, modifier, sheetData, repository, state, elevation, composer, updateChangedFlags(changedFlags or 1))
	}
}
