/**
 * The profile fragments' texts and snackbar host under the names and shapes that the first commit's profile coroutines
 * use (ProfileSnackbarCollector, ContactSupportSnackBarCoroutine): the error texts as the payment parts read them
 * (getErrorDynamicText, errorText), and material's showSnackbar(message, action, duration) on the fragments' material3 host.
 */
package app.ui.screens

import app.dynamictext.CustomerSupportDynamicText
import app.dynamictext.ErrorDynamicText
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import androidx.compose.material.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

/** The generic error message and its action that a failed load shows. */
fun ProfileFragment.getViewModel(): ErrorDynamicText = dynamicVariables.errorDynamicText

/** The message shown once a support ticket is sent (CustomerSupportDynamicText.message). */
val CustomerSupportDynamicText.text: String get() = msgContactSupportBanner

/** Material's call shape on a material3 host: the same duration by name, no dismiss action. */
suspend fun SnackbarHostState.showSnackbar(message: String, actionLabel: String?, duration: SnackbarDuration): SnackbarResult =
    showSnackbar(message, actionLabel, false, androidx.compose.material3.SnackbarDuration.valueOf(duration.name))

/** The collect of a flow in the call form the profile's event collectors use (app.flow.ext's awaitFlowCompletion). */
suspend fun <T> awaitFlowCompletion(flow: kotlinx.coroutines.flow.Flow<T>, collector: suspend (T) -> Unit) =
    flow.collect { collector(it) }
