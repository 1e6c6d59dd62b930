/**
 * Bridge: statics the lowered code calls on one merged class: invalidApplier() of Compose (`A1.i_2.d0`
 * elsewhere), and clearSnackbar, which dismisses the snackbar a host shows before its action runs
 * (app/ui/lambdas2 CheckoutActions). Its other member (showAddressRow) is the app's own row, not written here.
 */
package app.ui.utils

import androidx.compose.material.SnackbarHostState

object UiUtils {
    @JvmStatic
    fun invalidApplier() = runtime.ComposeUtils.invalidApplier()

    @JvmStatic
    fun clearSnackbar(state: SnackbarHostState) {
        state.currentSnackbarData?.dismiss()
    }
}
