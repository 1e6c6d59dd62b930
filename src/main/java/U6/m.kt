/**
 * Bridge: the shrunk name of the contact-support screen's bottom bar (a lowered Scaffold slot): the error and
 * result snackbars of the fragment's host state over the send button, which is off while a ticket is being sent
 * (the view model's sending state).
 */
package U6

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.dimens.AppTheme
import app.support.SupportViewModel
import com.welriro.welriro.android.app.R
import runtime.inComposition

/**
 * The slot's content as a (Composer, Int) function. It holds the form's field states and view
 * model so the button can run the shared send step. It also holds the snackbar host state and the
 * sending state read when it composes.
 */
class m(
    private val errorSnackBarHost: SnackbarHostState,
    private val loggedIn: Boolean,
    private val messageState: MutableState<*>,
    private val fullNameState: u6.FullNameFieldState,
    private val emailState: u6.EmailFieldState,
    private val navigator: (Any?) -> Any?,
    private val viewModel: SupportViewModel,
    private val uiState: State<*>,
    private val context: Context,
    private val keyboardController: SoftwareKeyboardController?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // 11 is binary 1011. The body is skipped only when the force bit and bit 3 are clear and
        // bit 1 is set, and the composer also allows skipping. For example, changed = 2 gives 2
        // and may skip, while changed = 3 gives 3, forced, and composes.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        inComposition(composer) {
            // stringResource is composable, so the accessibility text is read here, during
            // composition. The semantics block below is not composable and can only use the
            // captured value.
            val description = stringResource(R.string.label_btn_contact_support_accessibility)
            Column(Modifier.fillMaxWidth()) {
                // Placing the host first in the column stacks the snackbars directly above the
                // send button.
                SnackbarHost(errorSnackBarHost)
                // The button stays enabled unless the sending state is exactly true, so a null or
                // false value leaves it clickable. The click may still send nothing, because
                // sendContactRequest returns early on field errors or an empty message.
                Button(
                    enabled = uiState.value != true,
                    onClick = {
                        sendContactRequest(loggedIn, viewModel, fullNameState, emailState, messageState, navigator, keyboardController)
                    },
                    modifier = Modifier.fillMaxWidth().padding(AppTheme.dimens.horizontalPadding).semantics { contentDescription = description },
                ) {
                    // The label is taken from the context passed in, through getString, not from a
                    // composition local as the description above is.
                    Text(context.getString(R.string.label_send_contact_support))
                }
            }
        }
    }
}
