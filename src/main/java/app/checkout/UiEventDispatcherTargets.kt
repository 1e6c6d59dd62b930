package app.checkout

import androidx.compose.runtime.MutableState
import app.constants.PreferenceKeys
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/*
 * UiEventDispatcher kind 5's step with the location and the flag view of kind 6 (app/ui/callbacks/
 * UiEventDispatcherTargets.kt reads the checkout through it); written from those calls.
 */

/** A flag read from and written to other state. */
class FlagState(private val read: () -> Boolean, private val write: (Boolean) -> Unit) : MutableState<Boolean> {
    override var value: Boolean
        get() = read()
        set(value) = write(value)
    override fun component1(): Boolean = value
    override fun component2(): (Boolean) -> Unit = { value = it }
}

/**
 * Kind 5's step with the chosen location: the checkout takes it, then a signed-in user goes on with the
 * checkout and a guest is sent to sign up first.
 */
class SubmitLocationContinuation(
    private val cartViewModel: CheckoutViewModel,
    private val currentLocation: CurrentLocationInfo,
    private val onNavigateToRegister: () -> Unit,
    private val continueCheckout: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cartViewModel.currentLocation = currentLocation
        if (cartViewModel.dataStore.data.first()[PreferenceKeys.customerInfoKey] != null) continueCheckout()
        else onNavigateToRegister()
    }
}
