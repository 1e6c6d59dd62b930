/**
 * Bridge: R8-merged library statics that the address form's handlers call under this name: `reset(hostState)` =
 * `hostState.currentSnackbarData?.dismiss()` (the shrinker's outline, as `A1.i_2.a0`), `invalidApplier()` (Compose's,
 * as the lowered layouts call it); and the app's account form, `userFormContent`.
 */
package app.ui.forms

import androidx.compose.material.SnackbarHostState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import app.model.UserFormDto
import app.ui.callbacks.ContentStyle
import com.welriro.welriro.android.app.R

object ConstrainedLayout {
    @JvmStatic
    fun reset(hostState: SnackbarHostState) {
        hostState.currentSnackbarData?.dismiss()
    }

    @JvmStatic
    fun invalidApplier() = runtime.ComposeUtils.invalidApplier()

    /**
     * The account form, written from its restart lambda's call (app/ui/screens/AddressScreenLambda; no file holds it):
     * the first and last name, email and phone of [userForm], each checked as it is typed, in [scroll]; a field's Next
     * moves to the one below ([focusManager]). The two snackbar hosts are the screen's, which shows them.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun userFormContent(
        userForm: UserFormDto, scroll: ContentStyle, focusManager: FocusManager, snackbarHostState: SnackbarHostState,
        secondSnackbarHostState: SnackbarHostState, composer: Composer, changed: Int
    ) = runtime.inComposition(composer) {
        Column(Modifier.verticalScroll(scroll)) {
            listOf(userForm.firstNameState to R.string.label_name_register, userForm.lastNameState to R.string.label_last_name_register,
                userForm.emailState to R.string.label_email_address_register, userForm.phoneState to R.string.label_phone_number_register
            ).forEach { (state, label) ->
                OutlinedTextField(state.value, { state.value = it; state.validate() }, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(label)) }, isError = state.error != null, singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }))
            }
        }
    }
}
