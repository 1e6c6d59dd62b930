/**
 * Bridge: R8-merged library statics that the address form's handlers call under this name: `reset(hostState)` =
 * `hostState.currentSnackbarData?.dismiss()` (the shrinker's outline, as `A1.i_2.a0`), `invalidApplier()` (Compose's,
 * as the lowered layouts call it).
 */
package app.ui.forms

import androidx.compose.material.SnackbarHostState

object ConstrainedLayout {
    @JvmStatic
    fun reset(hostState: SnackbarHostState) {
        hostState.currentSnackbarData?.dismiss()
    }

    @JvmStatic
    fun invalidApplier() = runtime.ComposeUtils.invalidApplier()
}
