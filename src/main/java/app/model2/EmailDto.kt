/*
 * Bundles what an email input field needs: the text, error and label, the focus manager, the
 * modifier and keyboard setup, flags for the response and for an existing account, and the change
 * callback. By default the keyboard moves focus down on Next. The secondary constructors map each
 * form's own argument names onto the primary one.
 */
package app.model2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction

/**
 * The default keyboardFunction captures focusManager from this same constructor call, so each
 * instance moves focus with its own manager. response and isEmailExists start false. Only the
 * registration and forgot-password constructors set isEmailExists, and none of the constructors
 * sets response.
 */
data class EmailDto(
    val email:String,
    val error:String?,
    val labelText:String,
    val focusManager: FocusManager,
    val modifier: Modifier = Modifier,
    val keyboardFunction: KeyboardFunction= KeyboardFunction(
        keyboardActions = KeyboardActions(onNext = {
            focusManager.moveFocus(FocusDirection.Down)
        }),
        imeAction = ImeAction.Next),
    val response:Boolean =false,
    val isEmailExists:Boolean =false,
    val onEmailChanged: (String) -> Unit
) {
    /** The login form's call, by the names text, label, focusRequester and onValueChange. */
    constructor(text: String, error: String?, label: String, focusRequester: FocusManager, modifier: Modifier, onValueChange: (String) -> Unit) :
        this(email = text, error = error, labelText = label, focusManager = focusRequester, modifier = modifier, onEmailChanged = onValueChange)

    /** The registration form's call (RegistrationFormLambda): a null [keyboard] takes the default Next action. */
    constructor(text: String, error: String?, label: String, focusManager: FocusManager, modifier: Modifier,
                keyboard: KeyboardFunction?, exists: Boolean, onValueChange: (String) -> Unit, mask: Int) :
        this(email = text, error = error, labelText = label, focusManager = focusManager, modifier = modifier,
            keyboardFunction = keyboard ?: KeyboardFunction(
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                imeAction = ImeAction.Next),
            isEmailExists = exists, onEmailChanged = onValueChange)

    /** The forgot-password form's call (ForgotPasswordContent): its keyboard given, no account check. */
    constructor(text: String, error: String?, label: String, focusManager: FocusManager, modifier: Modifier,
                keyboard: KeyboardFunction, exists: Boolean, onValueChange: (String) -> Unit) :
        this(email = text, error = error, labelText = label, focusManager = focusManager, modifier = modifier,
            keyboardFunction = keyboard, isEmailExists = exists, onEmailChanged = onValueChange)
}
