package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.menu.ui.PasswordTextState
import app.model.ChangePasswordDto
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordFragment

/**
 * The change-password screen that the first commit's body (ProfileFilterLambda's last branch, `l.g(dto)`) and
 * ComposableUpdateScope kind 0 call; no file holds it: the written form, on the dto. The new password twice, each the
 * first commit's PasswordTextState (eight characters or more); Save, enabled only while both are valid and the same
 * (the check of app/ui/callbacks2/CallbackAction's last kind) and no change is under way (the dto's
 * buttonLoaderState), hands them to the dto's onSave.
 */
@Composable
fun ChangePasswordForm(dto: ChangePasswordDto) {
    val fragment = FragmentManager.findFragment<ChangePasswordFragment>(LocalView.current)
    // Kept when the activity is made anew, as the other forms' texts.
    val typed = Saver<PasswordTextState, String>({ it.value }, { PasswordTextState().apply { value = it } })
    val password = rememberSaveable(saver = typed) { PasswordTextState() }
    val confirmation = rememberSaveable(saver = typed) { PasswordTextState() }
    val valid = password.isValid && confirmation.isValid && password.value == confirmation.value
    // The first commit's top bar (AddressFormContent kind 0: title_change_password on chopt_green, its back the dto's cancel).
    val validState = rememberUpdatedState(valid)
    val formState = remember { mutableStateOf("") }
    Column {
    AddressFormContent(dto, password, confirmation, validState, formState).invoke(currentComposer, 0)
    Column(Modifier.padding(16.dp)) {
        OutlinedTextField(password.value, { password.updateText(it) }, Modifier.fillMaxWidth(), label = { Text("New password") },
            visualTransformation = PasswordVisualTransformation())
        OutlinedTextField(confirmation.value, { confirmation.updateText(it) }, Modifier.fillMaxWidth(), label = { Text("Confirm password") },
            visualTransformation = PasswordVisualTransformation())
        fragment.viewModel.passwordEvents.value?.let { Text(it, color = MaterialTheme.colors.error) }
        if (fragment.viewModel.passwordUpdate.value) Text("Password updated")
        if (dto.buttonLoaderState.value) CircularProgressIndicator()
        Button(onClick = { dto.onSave(password.value, confirmation.value) }, enabled = valid && !dto.buttonLoaderState.value) {
            Text("Save")
        }
        SnackbarHost(dto.errorSnackbarHostState)
        // The fragment's snackbar host (resultCallbacks), where its first-commit error job tells a change that got no answer.
        androidx.compose.material3.SnackbarHost(fragment.resultCallbacks)
    }
}
}
