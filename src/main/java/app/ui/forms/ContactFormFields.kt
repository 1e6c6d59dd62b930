/*
 * Three public entry points differ only in the label resource and keyboard type they pass, and all
 * draw through one private builder inside the caller's composer. The field keeps no text of its
 * own: typed text appears only after the caller's onChange writes it back into value.
 */
package app.ui.forms

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.ui.focus.FocusController
import com.welriro.welriro.android.app.R
import runtime.inComposition

/*
 * The address form's name, phone and email fields, lowered as app/ui/screens/AddressFormContent kind 1 calls them
 * (text, focus manager, change, composer, flags); no file holds them: a labelled field each, Next moving the focus on.
 */

@Suppress("UNUSED_PARAMETER")
fun NameField(value: String, focus: FocusController, onChange: (String) -> Unit, composer: Composer, changed: Int) =
    contactField(value, focus, onChange, R.string.label_name_register, KeyboardType.Text, composer)

/**
 * Phone keyboard type only changes the keyboard layout; the text reaches onChange unfiltered.
 */
@Suppress("UNUSED_PARAMETER")
fun PhoneField(value: String, focus: FocusController, onChange: (String) -> Unit, composer: Composer, changed: Int) =
    contactField(value, focus, onChange, R.string.label_phone_number_register, KeyboardType.Phone, composer)

/**
 * No check of the address happens here, unlike the account form, which validates on each change.
 */
@Suppress("UNUSED_PARAMETER")
fun EmailField(value: String, focus: FocusController, onChange: (String) -> Unit, composer: Composer, changed: Int) =
    contactField(value, focus, onChange, R.string.label_email_address_register, KeyboardType.Email, composer)

/**
 * label is a string resource id, resolved in the composition.
 */
private fun contactField(value: String, focus: FocusController, onChange: (String) -> Unit, label: Int, type: KeyboardType, composer: Composer) =
    inComposition(composer) {
        // Next moves focus to whatever sits below, so the caller's layout order sets the order the
        // keyboard walks these fields.
        OutlinedTextField(
            value, onChange, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) },
            keyboardOptions = KeyboardOptions(keyboardType = type, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focus.moveFocus(FocusDirection.Down) })
        )
    }
