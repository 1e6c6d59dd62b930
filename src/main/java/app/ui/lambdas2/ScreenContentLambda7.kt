/*
 * Captures every dependency of the address sheet and forwards them, together with the composer, to
 * UiHelpers.addressSheetContent, so the sheet can be called later as a two-argument composable.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.cart5.MenuViewModel2
import app.ui.address.AddressSheetOptions
import app.ui.helpers.UiHelpers
import app.dynamictext.AllDynamicTexts
import kotlinx.coroutines.CoroutineScope

class ScreenContentLambda7(
    private val onAdd: () -> Unit,
    private val onEdit: () -> Unit,
    private val menuState: MenuViewModel2,
    private val onDismiss: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onChange: (Any?) -> Unit,
    private val resources: AllDynamicTexts,
    private val scope: CoroutineScope,
    private val viewModel: androidx.compose.material.ModalBottomSheetState,
    private val onBack: () -> Unit,
    private val filterState: androidx.compose.material.SnackbarHostState,
    private val onOpen: (Any?) -> Unit,
    private val theme: AddressSheetOptions,
    private val changedBits: Int,
    private val defaultBits: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?) {
        // Bit 0 is set on the captured changed flags before they are adjusted. The default flags
        // are adjusted without it.
        val changed = updateChangedFlags(changedBits or 1)
        val default = updateChangedFlags(defaultBits)
        // The first argument must be a Composer, or the cast throws ClassCastException.
        UiHelpers.addressSheetContent(onAdd,onEdit,menuState,onDismiss, onSelect,onChange,resources,scope,viewModel,onBack,filterState,onOpen,theme, p0 as Composer, changed,default)
    }
}
