package app.ui.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.menu.ui.PasswordTextState
import app.model.ChangePasswordDto

/**
 * The change-password top bar's back (app/ui/screens/ChangePasswordTopBarContent builds it with the form's dto, its two
 * password fields, its validity and a form state, kind 2); no file holds it: it leaves the form through the dto's
 * onCancel, the form's cancel.
 */
@Suppress("UNUSED_PARAMETER")
class BackNavigationAction(
    private val dto: ChangePasswordDto,
    private val password: PasswordTextState,
    private val confirmation: PasswordTextState,
    private val valid: State<Boolean>,
    private val formState: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = dto.onCancel()
}
