/**
 * Bridge: the shrunk name of the contact-support screen's body (a lowered Scaffold content slot): the header's
 * texts, the signed-in account's contact details or the name and email fields (ComposeUtils), and the message
 * field, whose send key sends the form as the bottom bar's button does.
 */
package U6

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import app.compose2.ComposeUtils
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.dynamictext.CustomerSupportDynamicText
import app.support.SupportViewModel
import com.welriro.welriro.android.app.R
import runtime.inComposition

/**
 * Built with the screen's state objects and invoked as the Scaffold content slot. The composer's
 * restart calls supply the padding, the composer and a changed word.
 */
class o_2(
    private val scrollState: ScrollState,
    private val dynamicVariables: CustomerSupportDynamicText,
    private val loggedIn: Boolean,
    private val viewModel: SupportViewModel,
    private val fullNameState: u6.FullNameFieldState,
    private val emailState: u6.EmailFieldState,
    private val messageState: MutableState<*>,
    private val navigator: (Any?) -> Any?,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * messageState arrives as MutableState<*> and is cast to MutableState<Any?> so that
     * onValueChange can write the typed text into it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The changed argument is never read. Every invoke runs the whole body again.
        inComposition(composer) {
            // The controller is read here, during composition, because the onSend lambda runs
            // later, outside composition. It is handed to sendContactRequest.
            val keyboardController = LocalSoftwareKeyboardController.current
            // The Scaffold padding is applied before verticalScroll, so the scrolling area sits
            // between the bars. The horizontal padding comes after it, inside the scrolled
            // content.
            Column(
                Modifier.padding(padding).fillMaxSize().verticalScroll(scrollState)
                    .padding(horizontal = AppTheme.dimens.horizontalPadding)
            ) {
                Text(dynamicVariables.msgFaqsShareMoreDetails, style = AppTypography.label, color = AppColors.primary)
                // Lowered calls: each key gives them the group a conditional composable call gets.
                if (loggedIn) {
                    // The changed word is passed as 0, so loggedInContactInfo compares the name
                    // and email itself.
                    key(viewModel.userFullName, viewModel.userEmail) {
                        ComposeUtils.loggedInContactInfo(viewModel.userFullName, viewModel.userEmail, currentComposer, 0)
                    }
                } else {
                    // The key is the two field-state objects themselves. Replacing either one
                    // starts a fresh group instead of reusing the old slots.
                    key(fullNameState, emailState) {
                        ComposeUtils.contactSupportInputs(fullNameState, emailState, currentComposer, 0)
                    }
                }
                // If the value is null or not a String, the field shows empty text. For example,
                // null becomes "".
                val message = messageState as MutableState<Any?>
                // Each edit writes into messageState straight away. The send key then hands that
                // same state to sendContactRequest, along with the other captured values.
                OutlinedTextField(
                    value = (message.value as? String).orEmpty(),
                    onValueChange = { message.value = it },
                    label = { Text(stringResource(R.string.label_contact_support_query)) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                    keyboardActions = KeyboardActions(onSend = {
                        sendContactRequest(loggedIn, viewModel, fullNameState, emailState, messageState, navigator, keyboardController)
                    }),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
