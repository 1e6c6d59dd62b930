package addpayment

import com.welriro.welriro.android.app.ui.payment.fragments.add.AddPaymentFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The add-payment error snackbar as a coroutine block, under the name FragmentActionLambda kind 8 launches it by:
 * [showPaymentSnackbar] run in the fragment's lifecycle scope.
 */
fun ShowPaymentSnackbar(fragment: AddPaymentFragment): suspend CoroutineScope.() -> Unit = { showPaymentSnackbar(fragment) }
