/**
 * Bridge: the shrunk name of the contact-support view model (app.support.SupportViewModel); h = its sending
 * state as a StateFlow (true while a ticket is being sent), which the screen collects.
 */
package Y6

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.support.SupportViewModel
import java.util.WeakHashMap
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

typealias d_2 = SupportViewModel

private val sendingStates = WeakHashMap<SupportViewModel, StateFlow<Boolean>>()

/** One flow for each view model, so that the screen's collector is not restarted on each pass. */
val SupportViewModel.h: StateFlow<Boolean>
    get() = synchronized(sendingStates) {
        sendingStates.getOrPut(this) {
            isSubmitting.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, isSubmitting.value == true)
        }
    }
