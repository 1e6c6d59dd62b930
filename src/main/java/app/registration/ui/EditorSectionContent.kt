/*
 * Draws the footer of the registration form: a divider, spacing and an action button whose enabled
 * flag is computed from the field states on every call. Pressing the button runs a
 * SubmitEditorAction built from the same states. That action sends the request, hides the keyboard
 * and writes new view model state into cancelVisible. The enabled flag and the action share the
 * same field objects.
 */
package app.registration.ui

import androidx.compose.ui.platform.SoftwareKeyboardController as O1_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import auth.viewmodel.AuthViewModel
import app.dimens.AppColors
import app.dimens.AppTheme
import app.menu.ui.BirthdayTextState
import app.menu.ui.EmailState
import app.menu.ui.NameState
import app.menu.ui.PasswordTextState
import app.menu.ui.PhoneNumberState
import app.menu.ui.SeparatorLine
import app.model2.RegistrationApiRequest
import app.registration.form.ActionButton
import o0.w_2

class EditorSectionContent(
    private val source: AuthViewModel,
    private val colorField: EmailState,
    private val titleField: NameState,
    private val subtitleField: NameState,
    private val paddingField: PhoneNumberState,
    private val sizeField: PasswordTextState,
    private val borderField: PasswordTextState,
    private val cornerField: BirthdayTextState,
    private val onSubmit: (RegistrationApiRequest) -> Unit,
    private val onCancel: O1_2?,
    private val cancelVisible: MutableState<Any?>
) {
    /**
     * The confirmation is compared to the password after trimming both, so "abc " and "abc" count
     * as a match.
     */
    @Composable
    operator fun invoke() {
        // The button is enabled only when every field is valid, both passwords match and no request is running
        val enabled = colorField.isValid && titleField.isValid && subtitleField.isValid &&
            paddingField.isValid && sizeField.isValid &&
            borderField.value.trim() == sizeField.value.trim() &&
            !source.isSuccess.value &&
            cornerField.isValid
        // The footer height and the spacer heights come from AppTheme.dimens, so resizing the
        // footer is done there and not in this code.
        Box(
            modifier = g_2.d(Modifier, AppTheme.dimens.footerHeight)
                .background(w_2.f, RectangleShape)
        ) {
            Column {
                SeparatorLine(color = AppColors.divider, thickness = AppTheme.dimens.dividerThickness)
                Spacer(g_2.d(Modifier, AppTheme.dimens.footerTopSpacing))
                // The enabled flag is passed separately, and the action itself repeats none of the
                // checks above; note that it receives cornerField as its birth date field, along
                // with the nullable keyboard controller.
                ActionButton(
                    source,
                    enabled,
                    SubmitEditorAction(
                        onSubmit, titleField, subtitleField, colorField,
                        paddingField, sizeField, cornerField, onCancel,
                        cancelVisible, source
                    )
                )
                Spacer(g_2.d(Modifier, AppTheme.dimens.footerBottomSpacing))
            }
        }
    }
}
