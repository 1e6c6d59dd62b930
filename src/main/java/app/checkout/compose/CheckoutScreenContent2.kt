/*
 * Wraps one call to CheckoutComposables.CheckoutScreen as a function that takes a Composer and an
 * Int, so the screen can be run again later with the arguments captured when this object was
 * built. Each screen argument is stored in its own field, together with three change-flag words.
 * invoke passes them all, in the same order, along with the Composer it receives. Nothing is
 * recomputed between calls, so a rerun sees the captured callbacks and the current contents of the
 * MutableState fields.
 */
package app.checkout.compose

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils.updateChangedFlags
import app.checkout.CheckoutViewModel
import app.dynamictext.AllDynamicTexts
import app.format.CheckoutFormatter
import app.processing.CheckoutProcessingState
import app.router.CheckoutRouter
import app.theme.ThemeProvider
import app.ui.compose.CheckoutComposables
import com.welriro.welriro.android.app.util.CurrentLocationInfo

/**
 * The field order must match the parameter order of CheckoutScreen, because invoke passes them by
 * position. Adding a parameter to the screen needs a new field here and a new argument at the same
 * position. changed, changed1 and changed2 are the flag words; they are never passed to the screen
 * as UI data.
 */
internal class CheckoutScreenContent2(
    private val checkoutState: CheckoutViewModel,
    private val router: CheckoutRouter,
    private val onBack: () -> Unit,
    private val onScrollTop: () -> Unit,
    private val onAddPayment: () -> Unit,
    private val onOpenTerms: (Int) -> Unit,
    private val isCheckoutLoading: Boolean,
    private val formatter: CheckoutFormatter,
    private val onNearestChange: (Long?) -> Unit,
    private val onAutoGratuityApplied: () -> Unit,
    private val postive: MutableState<Int>,
    private val maskedDate: () -> Unit,
    private val ddInputField: () -> Unit,
    private val dynamicTexts: AllDynamicTexts,
    private val remainingDays: MutableState<Double?>,
    private val isProcessingCheckout: CheckoutProcessingState,
    private val currentLocationInfo: CurrentLocationInfo,
    private val showAutoGratuity2: Boolean,
    private val isMenuLoading: Boolean,
    private val showAutoGratuity: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val themeProvider: ThemeProvider,
    private val onPermissionResult: () -> Unit,
    private val onLocationSelected: (Any?, Any?) -> Unit,
    private val onRefresh: (Location?) -> Unit,
    private val onQuantityChange: () -> Unit,
    private val onPlaceOrder: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int
) : (Composer, Int) -> Unit {

    /**
     * The force argument is ignored, so the result depends only on the captured fields and the
     * Composer that is passed in.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Only the first flag word gets its lowest bit forced on, so a changed of 6 (binary 110)
        // is passed as 7 (binary 111). changed1 and changed2 go through updateChangedFlags without
        // that change.
        CheckoutComposables.CheckoutScreen(
            checkoutState, router, onBack, onScrollTop, onAddPayment, onOpenTerms,
            isCheckoutLoading, formatter, onNearestChange, onAutoGratuityApplied, postive, maskedDate,
            ddInputField, dynamicTexts, remainingDays, isProcessingCheckout,
            currentLocationInfo, showAutoGratuity2, isMenuLoading, showAutoGratuity,
            snackbarHostState, themeProvider, onPermissionResult, onLocationSelected,
            onRefresh, onQuantityChange, onPlaceOrder,
            composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), updateChangedFlags(changed2)
        )
    }
}
