package fields

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import app.registration.ui.PhoneNumberTransformation
import com.welriro.welriro.android.app.R
import runtime.inComposition

/**
 * The registration form's text fields, written from RegistrationFormLambda's lowered calls: each
 * shows the field's text under its own label, marks an error, and hands each edit to [onChange].
 * Next moves on to the following field.
 */
@Composable
fun RegistrationTextField(
    text: String,
    error: String?,
    label: Int,
    modifier: Modifier,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onChange: (String) -> Unit,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    OutlinedTextField(
        value = text,
        onValueChange = onChange,
        modifier = modifier,
        label = { Text(stringResource(label)) },
        isError = error != null,
        singleLine = true,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
    )
}

private fun next(focusManager: FocusManager) = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })

/** The first-name field (the fourth argument is defaulted at its only call). */
fun NameField(text: String, error: String?, modifier: Modifier, placeholder: String?, focusManager: FocusManager,
              onChange: (String) -> Unit, composer: Composer, changed: Int, default: Int) {
    inComposition(composer) {
        RegistrationTextField(text, error, R.string.label_name_register, modifier,
            KeyboardOptions(imeAction = ImeAction.Next), next(focusManager), onChange)
    }
}

/** The last-name field. */
fun LastNameField(text: String, error: String?, modifier: Modifier, placeholder: String?, focusManager: FocusManager,
                  onChange: (String) -> Unit, composer: Composer, changed: Int) {
    inComposition(composer) {
        RegistrationTextField(text, error, R.string.label_last_name_register, modifier,
            KeyboardOptions(imeAction = ImeAction.Next), next(focusManager), onChange)
    }
}

/** The phone field: the call hands in its keyboard options and actions; the digits show as (XXX) XXX-XXXX. */
fun PhoneField(text: String, error: String?, modifier: Modifier, placeholder: String?, keyboardOptions: KeyboardOptions,
               keyboardActions: KeyboardActions, onChange: (String) -> Unit, composer: Composer, changed: Int) {
    inComposition(composer) {
        RegistrationTextField(text, error, R.string.label_phone_number_register, modifier, keyboardOptions,
            keyboardActions, onChange, PhoneNumberTransformation())
    }
}

/** The birth-date field (month and day as four digits, MMDD). */
fun BirthdateField(text: String, error: String?, modifier: Modifier, focusManager: FocusManager,
                   onChange: (String) -> Unit, composer: Composer, changed: Int) {
    inComposition(composer) {
        RegistrationTextField(text, error, R.string.text_birth_date_field_register, modifier,
            KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next), next(focusManager), onChange)
    }
}

/** The registration form's scrolling: [modifier] scrolled vertically by [scrollState]. */
fun scrollWith(modifier: Modifier, scrollState: ScrollState): Modifier = modifier.verticalScroll(scrollState)
