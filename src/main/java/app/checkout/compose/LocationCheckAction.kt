/*
 * Runs one location validation when invoked and sends the outcome to one of two callbacks.
 * resultState is read at call time, so each call validates against the latest state.
 */
package app.checkout.compose

import androidx.compose.runtime.MutableState

import app.callbacks.ContinueAction
import app.checkout.CheckoutViewModel
import app.loyalty2.PriceInfo
import app.validation.ValidateFailure
import app.validation.ValidateResult
import app.flow.ext.ValidateState
import app.validation.ValidateStatus
import app.widgets.LocationValidator

import com.welriro.welriro.android.app.util.CurrentLocationInfo

import kotlin.jvm.internal.Lambda

/** Checks the location and reports success or failure. */
class LocationCheckAction(
    val repository: CheckoutViewModel,
    val locationInfo: CurrentLocationInfo,
    val requestState: MutableState<ValidateState>,
    val isEnabled: Boolean,
    val forceRefresh: Boolean,
    val config: PriceInfo,
    onSuccess: ContinueAction,
    val onFailure: Function1<ValidateFailure, Unit>,
    val resultState: MutableState<ValidateState>,
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * The ContinueAction is kept as a plain Function0 and is called with no arguments on success.
     */
    val onSuccess: Function0<*> = onSuccess

    override fun invoke() {
        val state = resultState.value
        val result = LocationValidator.validate(
            repository, state, locationInfo, requestState, isEnabled, forceRefresh, config, false,
        )
        // Only SUCCESS counts. Every other status is reported as ERROR, with the full validation
        // result attached.
        if (result.status == ValidateResult.SUCCESS) {
            onSuccess.invoke()
        } else {
            onFailure(ValidateFailure(ValidateStatus.ERROR, result))
        }
    }
}
