/*
 * Handles code edits as a (String) -> Unit: calls clearWriter(null), then copies the UI state with
 * the code trimmed, so " AB1 " is stored as "AB1".
 */
package app.ui.choptdrop

import com.welriro.welriro.android.app.ui.chopt_drop.viewmodel.ChoptDropViewModel

class CodeInputChangedHandler(
    private val viewModel: ChoptDropViewModel,
) : (String) -> Unit {
    override fun invoke(code: String) {
        viewModel.run {
            clearWriter(null)
            uiState.value = uiState.value.copy(
                choptDropCode = code.trim()
            )
        }
    }
}
