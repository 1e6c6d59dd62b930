/*
 * Chooses a loader by kind. Kind 0 passes state, as a MutableState, to
 * UiHelpers.loadSharedDataSource with composerActivityPortal and onFailure. Every other kind hands
 * the same three values to c_2.r.
 */
package app.ui.callbacks2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.helpers.UiHelpers

internal class ScreenContent(private val kind: Int, private val state: State<Any?>, private val composerActivityPortal: Any?, private val onFailure: Any?) {

	@Composable
	internal operator fun invoke() {
		if (kind != 0) {
			com.bumptech.glide.c_2.r(composerActivityPortal, onFailure, state)
		} else {
			UiHelpers.loadSharedDataSource(composerActivityPortal, state as MutableState<Any?>, onFailure)
		}
	}
}
