/*
 * Kind 0 toggles the query field's clear icon, and kind 1 passes a non-null Google Pay outcome to
 * the launcher activity. Kind 2 sends a checked change to the form, and kind 3 re-emits the
 * field's completeness to the downstream collector. Kind 4 applies a screen event on the main
 * dispatcher, and any other kind may reload home. The value and target are cast inside each
 * branch, so a mismatched pair throws ClassCastException on the first emission.
 */
package app.payments.ui

import app.core.internal.FieldState
import app.core.internal.TrailingFieldIcon
import app.home2.HomeViewModel
import app.payments.effects.ApplyEventToState
import app.payments.events.ScreenEvent
import app.payments.form.CheckedChanged
import app.payments.form.FormController
import app.payments.googlepay.GooglePayOutcome
import app.payments.handlers.IconClickHandler
import app.ui.compose2.MutableStateHolder
import com.welriro.welriro.android.app.R
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// One collector type shared by several flows; [kind] selects what is done with [target].
class PaymentFlowEmitter(val target: Any, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val country = value as String
                val viewModel = target as PaymentViewModel
                // Show the clear icon only while there is text to clear
                if (country.length == 0) {
                    viewModel.queryField.trailingIcon.update { null }
                } else {
                    viewModel.queryField.trailingIcon.update {
                        TrailingFieldIcon(R.drawable.stripe_ic_clear, true, IconClickHandler(viewModel, 1), 2)
                    }
                }
            }
            1 -> {
                val result = value as GooglePayOutcome?
                if (result != null) {
                    (target as GooglePayPaymentMethodLauncherActivity).h(result)
                }
            }
            2 -> {
                val result = value as Boolean
                (target as FormController).onEvent.invoke(CheckedChanged(result))
            }
            3 -> {
                val items = (value as FieldState).isComplete()
                (target as FlowCollector<Any?>).emit(items)
            }
            4 -> {
                val event = value as ScreenEvent
                // withContext suspends until the event is applied, so the next event is not
                // collected before this one finishes.
                withContext(Dispatchers.Main, ApplyEventToState(event, target as MutableStateHolder<Any?>, null))
            }
            else -> {
                // A null value is ignored. Otherwise home reloads only when isInternetAvailable is
                // non-null, whatever the number emitted.
                if (value as Int? != null) {
                    val homeViewModel = target as HomeViewModel
                    if (homeViewModel.isInternetAvailable != null) {
                        homeViewModel.reloadHome()
                    }
                }
            }
        }
    }
}
