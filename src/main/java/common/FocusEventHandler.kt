package common

import androidx.compose.ui.focus.FocusState
import app.model2.RegistrationScreenContentDto

/**
 * The registration email field's focus handler: leaving the field hands its text to the screen's
 * onEmailFocusChanged (which checks whether the address already has an account).
 */
class FocusEventHandler(val content: RegistrationScreenContentDto, val kind: Int) : (FocusState) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(focusState: FocusState) {
        if (!focusState.isFocused && content.registrationDetails.email.text.isNotEmpty()) {
            (content.onEmailFocusChanged as (Any?) -> Unit).invoke(content.registrationDetails.email.text)
        }
    }
}
