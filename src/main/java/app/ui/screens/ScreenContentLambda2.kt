/*
 * Builds a Scaffold on scaffoldState whose top bar, bottom bar and body share the same
 * ChangePasswordDto, both password text states and the screen state.
 */
package app.ui.screens

import androidx.compose.runtime.State
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.menu.ui.PasswordTextState
import app.model.ChangePasswordDto
import app.ui.base.NullableAction
import app.ui.callbacks2.PasswordFieldsContent

@Composable
fun ScreenContentLambda2(
    scaffoldState: ScaffoldState,
    changePasswordDto: ChangePasswordDto,
    firstPasswordState: PasswordTextState,
    secondPasswordState: PasswordTextState,
    screenState: State<Boolean>,
    flagState: MutableState<Boolean>,
    action: NullableAction
) {
    // Both bars take flagState but the body does not; the body and the bottom bar take the action,
    // and the top bar does not.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { AddressFormContent(changePasswordDto, firstPasswordState, secondPasswordState, screenState, flagState) },
        bottomBar = { ProfileHeaderContent(changePasswordDto, action, firstPasswordState, secondPasswordState, screenState, flagState) }
    ) { PasswordFieldsContent(action, screenState, changePasswordDto, firstPasswordState, secondPasswordState) }
}
