/*
 * Builds the add-card sheet screen. It remembers four field states and derives two flags from
 * them: whether any input exists, and a second flag computed by ActionLambda3. These are wired
 * into back handling, a top bar, a bottom bar and the form body. Card details reach onDismiss only
 * through SubmitPaymentAction, which both the bottom bar and the form receive.
 */
package addpayment

import A.s1_2
import app.ui.lambdas2.ActionLambda3
import app.ui.lambdas2.DiscardSheetAction
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.currentComposer
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import bottombar.BottomBarContent
import app.dynamictext.PaymentDetailsDynamicText
import kotlinx.coroutines.CoroutineScope
import paymentconfig.PaymentConfig
import paymentfields.CardNumberState
import paymentfields.CvvState
import paymentfields.ExpiryDateState
import paymentfields.ZipState
import app.payments.braintree.CreditCardDetails
import java.util.Calendar

class AddPaymentScreen(
    private val formState: ModalBottomSheetState,
    private val onDismiss: (CreditCardDetails) -> Unit,
    private val calendar: Calendar,
    private val context: Context,
    private val owner: CoroutineScope,
    private val onSubmit: () -> Unit,
    private val scaffoldState: SnackbarHostState,
    private val theme: PaymentDetailsDynamicText,
    private val paymentConfig: PaymentConfig,
    private val enabled: Boolean
) {

    @ExperimentalComposeUiApi
    @Composable
    operator fun invoke() {
        // Each field state is remembered, so typed text survives recomposition. The same four
        // instances are shared by both flags, the submit action and the form, so all of them read
        // one set of values.
        val cardNumberState = remember { CardNumberState() }
        val cvvState = remember { CvvState() }
        val zipState = remember { ZipState() }
        val expiryDateState = remember { ExpiryDateState(calendar) }
        // True while any field holds non-blank input. It enables the discard back handler and is
        // handed to the top bar.
        val isValidState = derivedStateOf(
            remember { PaymentFormActions(cardNumberState, cvvState, zipState, expiryDateState) }
        )
        val focusManager = LocalSoftwareKeyboardController.current
        // The two back handlers have opposite conditions on formState.isVisible, so at most one is
        // enabled at a time. While the sheet is visible, the handler built from the keyboard
        // controller runs; otherwise the discard action runs, and only if some field has input.
        BackHandler(formState.isVisible, remember(focusManager) { s1_2(focusManager, 13) })
        BackHandler(isValidState.value && !formState.isVisible, DiscardSheetAction(context, owner, formState, 2))
        // Second flag, computed by ActionLambda3 from the same four states. It gates
        // SubmitPaymentAction and is given to the bottom bar.
        val isValidState2 = derivedStateOf(
            remember { ActionLambda3(cardNumberState, expiryDateState, cvvState, zipState, 2) }
        )
        // The entered details go to onDismiss here, while the no-argument onSubmit goes to the top
        // bar. The action is rebuilt when the flag, the keyboard controller or onDismiss changes.
        val onSubmitAction = remember(isValidState2, focusManager, onDismiss) {
            SubmitPaymentAction(
                focusManager = focusManager,
                onSubmit = onDismiss,
                cardNumberState = cardNumberState,
                cvvState = cvvState,
                expiryDateState = expiryDateState,
                zipState = zipState,
                isValidState = isValidState2
            )
        }
        // The inner padding the Scaffold computes for its bars is forwarded to the form, so the
        // content is laid out inside it.
        Scaffold(
            topBar = {
                TopAppBar { AddPaymentTopBar(focusManager, context, owner, onSubmit, isValidState, formState)(this, currentComposer, 0) }
            },
            bottomBar = {
                BottomBarContent(scaffoldState, onSubmitAction, isValidState2, 1).invoke()
            }
        ) { appBarPadding ->
            PaymentFormContent(
                cardNumberState,
                cvvState,
                zipState,
                expiryDateState,
                theme,
                onSubmitAction,
                paymentConfig,
                enabled
            ).invoke(appBarPadding)
        }
    }
}
