/*
 * Recomposition entry that calls LoyaltyScreen again with the same captured arguments and the
 * three changed-flag words saved when it was created.
 */
package app.ui.callbacks2

import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.loyalty.RewardsViewModel
import app.loyalty.screen.LoyaltyScreen
import app.dynamictext.LoyaltyDynamicText

internal class LoyaltyScreenWrapper(
    private val state: State<*>,
    private val modifier: androidx.compose.runtime.MutableState<*>,
    private val sheetController: androidx.compose.material.SnackbarHostState,
    private val onLoyaltyAction: (Any) -> Unit,
    private val onDismiss: () -> Unit,
    private val onFilter: () -> Unit,
    private val isLoading: Boolean,
    private val theme: LoyaltyDynamicText,
    private val onBackClick: () -> Unit,
    private val onRedeemClick: () -> Unit,
    private val onItemClick: () -> Unit,
    private val headerModifier: androidx.compose.runtime.MutableState<*>,
    private val bottomModifier: androidx.compose.runtime.MutableState<*>,
    private val bottomSheetState: androidx.compose.material.ModalBottomSheetState,
    private val colors: State<*>,
    private val textColors: State<*>,
    private val contentModifier: androidx.compose.runtime.MutableState<*>,
    private val uiState: RewardsViewModel,
    private val onLoad: () -> Unit,
    private val strings: () -> Unit,
    private val sheetState: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val changedFlags3: Int,
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Each saved flag word goes through updateChangedFlags before the call. Only the first
        // word has its lowest bit forced on beforehand, so the call is made with flags derived
        // from the captured words rather than from the changed argument passed to invoke.
        val updatedChangedFlags = updateChangedFlags(changedFlags or 0b1)
        val updatedChangedFlags2 = updateChangedFlags(changedFlags2)
        val updatedChangedFlags3 = updateChangedFlags(changedFlags3)
        // The composer is passed straight through, and the argument order must match
        // LoyaltyScreen's parameter order exactly, since every value is positional.
        LoyaltyScreen(
            state, modifier, sheetController, onLoyaltyAction, onDismiss, onFilter, isLoading, theme, onBackClick, onRedeemClick, onItemClick, headerModifier, bottomModifier, bottomSheetState, colors, textColors, contentModifier, uiState, onLoad, strings, sheetState, composer, updatedChangedFlags, updatedChangedFlags2, updatedChangedFlags3
        )
    }
}
