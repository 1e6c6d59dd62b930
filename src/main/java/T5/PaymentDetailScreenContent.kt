/**
 * Own: the payment detail sheet's screen content (in no file; written from its call in `PaymentDetailSheet`): the
 * first commit's top bar `PaymentDetailsTopBar` (back with an unsaved change opens the sheet, whose resting content
 * asks to discard it), the snackbar host, the make-default button (enabled once the form has a change) and the
 * method's details, `PaymentCardDetails` or `PaymentMethodDetails`.
 */
package T5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dimens.AppTheme
import app.menu.ui.PaymentDetailComposables
import app.payment.PaymentDetailsTopBar
import app.payment.SheetAction
import app.payment.model.CardPaymentUIModel
import app.payment.model.WalletPaymentUIModel
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.CoroutineScope

/**
 * Serves as a (Composer, Int) content lambda over the captured sheet state, scope, handlers and
 * form states; each call builds the whole Scaffold again from those states' current values. The
 * nullable handlers are called through ?.invoke, so a null handler leaves its button doing
 * nothing.
 */
class PaymentDetailScreenContent(
    private val sheetState: ModalBottomSheetState,
    private val hasFormUpdated: State<*>,
    private val sheetContent: MutableState<*>,
    private val scope: CoroutineScope,
    private val sheetHandler: (() -> Unit)?,
    private val errorSnackBarHostState: SnackbarHostState,
    private val submitHandler: (() -> Unit)?,
    private val paymentDetails: MutableState<*>?,
    private val markAsDefault: MutableState<*>,
    private val onDefaultCheckedChange: ((Boolean) -> Unit)?,
    private val dynamicVariables: app.dynamictext.PaymentDetailsDynamicText
) : (Composer, Int) -> Unit {
    /**
     * Both states arrive untyped; the casts below take sheetContent as holding a SheetAction and
     * hasFormUpdated as holding a Boolean, the types PaymentDetailsTopBar takes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = runtime.inComposition(composer) {
        val content = sheetContent as MutableState<SheetAction>
        // The effect restarts each time visibility changes; whenever the sheet is not visible,
        // including on first composition with a hidden sheet, the content is reset to
        // DISCARD_CHANGES, so the next opening shows the discard question unless another action is
        // set first.
        LaunchedEffect(sheetState.isVisible) { if (!sheetState.isVisible) content.value = SheetAction.DISCARD_CHANGES }
        // The bottom button is enabled only when hasFormUpdated.value == true, so false or null
        // leaves it disabled. The body picks its details by the payment model's runtime type; a
        // null paymentDetails state, a null value or any other type draws nothing there. Only the
        // card branch receives sheetContent and sheetState.
        Scaffold(
            topBar = { PaymentDetailsTopBar(hasFormUpdated as State<Boolean>, content, scope, { sheetHandler?.invoke() }, sheetState) },
            snackbarHost = { SnackbarHost(errorSnackBarHostState) },
            bottomBar = {
                Button(
                    onClick = { submitHandler?.invoke() },
                    enabled = hasFormUpdated.value == true,
                    modifier = Modifier.padding(AppTheme.dimens.horizontalPadding).fillMaxWidth()
                ) { Text(stringResource(R.string.payment_method_make_default)) }
            }
        ) { padding ->
            when (val method = paymentDetails?.value) {
                is CardPaymentUIModel -> PaymentDetailComposables.PaymentCardDetails(
                    W5.PaymentCard(method), markAsDefault, onDefaultCheckedChange, dynamicVariables, padding, sheetContent, sheetState, currentComposer, 0
                )
                is WalletPaymentUIModel -> PaymentDetailComposables.PaymentMethodDetails(
                    W5.PaymentWallet(method), markAsDefault, onDefaultCheckedChange, padding, currentComposer, 0
                )
            }
        }
    }
}
