/*
 * Holds support-screen state: LiveData for submission progress and success, a shared flow of
 * message strings, Compose state for the user's name and email, and two lateinit callbacks the
 * screen supplies. The loadUserInfo and submitTicket extensions in this package read and write
 * these members.
 */
package app.support

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as X_2
import api.model.EventBus
import kotlinx.coroutines.flow.MutableSharedFlow
import usecase.SupportUseCase

class SupportViewModel(
    internal val supportUseCase: SupportUseCase,
    eventBus: EventBus,
    internal val dataStore: DataStore<Preferences>,
) : ViewModel() {

    internal val TAG = SupportViewModel::class.java.simpleName

    val mutableIsSubmitting: X_2<Boolean> = X_2()
    val isSubmitting: X_2<Boolean> = mutableIsSubmitting

    /**
     * The flow has no replay or buffer, so a message emitted while nothing collects is dropped.
     */
    internal val mutableEvents = MutableSharedFlow<String?>()
    val events: MutableSharedFlow<String?> = mutableEvents

    val mutableIsSuccess = X_2<Boolean>()
    val isSuccess: X_2<Boolean> = mutableIsSuccess

    /**
     * Must be assigned before submitTicket runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isInternetAvailable: (() -> Boolean)

    lateinit var onNoInternetCallback: (() -> Unit)

    /**
     * Backed by Compose state, so composables reading these recompose when loadUserInfo sets them.
     */
    var userFullName by mutableStateOf("")
    var userEmail by mutableStateOf("")
}
