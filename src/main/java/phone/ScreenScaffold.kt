package phone

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.checkout.CheckoutViewModel
import runtime.inComposition

/**
 * The phone screens' pieces that the checkout calls (in no file of the first commit; written from the calls,
 * InputFieldContent's to begin with).
 */
object ScreenScaffold {
    /**
     * The checkout's contact (phone) field: [label] and [placeholder] over the view model's contact input, edited
     * while [enabled] (each change to [onTextChanged]); a tap runs [onClick], gaining focus [onFocusChanged], the
     * keyboard's done [onSubmit]. The sheet state is the one the field's sheet opens on.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun InputTextField(
        viewModel: CheckoutViewModel, sheetState: ModalBottomSheetState, label: String, enabled: Boolean, placeholder: String,
        onClick: () -> Unit, onFocusChanged: () -> Unit, onSubmit: () -> Unit, onTextChanged: (String) -> Unit,
        composer: Composer, changed: Int,
    ) = inComposition(composer) {
        OutlinedTextField(
            viewModel.contactInput.text,
            { text -> viewModel.contactInput = TextFieldValue(text); onTextChanged(text) },
            Modifier.fillMaxWidth().padding(horizontal = 16.dp).clickable(onClick = onClick)
                .onFocusChanged { if (it.isFocused) onFocusChanged() },
            enabled = enabled, singleLine = true, label = { Text(label) }, placeholder = { Text(placeholder) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onSubmit() }),
        )
    }
}
