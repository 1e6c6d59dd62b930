/*
 * Builds the sign-in screen: a fixed back button above a scrollable column with a title, an
 * optional error message, an email field, a second input via ButtonStyle.SearchBar, a
 * forgot-password link and a login button. All UI state lives in MutableStates owned by the
 * caller. Editing either input clears showErrorState and sets emailErrorState from
 * viewModel.isInternetAvailable(). Pressing login sets isLoadingState from that connectivity
 * result, hides the keyboard and passes both values to loginCallback.
 */
package app.login

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.base.ActionController
import app.checkout.compose.SemanticsDescriptionSetter
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.dynamictext.OnboardingDynamicText
import app.ui.callbacks2.ContentDescriptionSetter
import app.menu.ui.EmailState
import app.menu.ui.PasswordTextState
import app.ui.callbacks.ButtonStyle
import app.ui.callbacks2.ErrorSemanticsLambda
import app.ui.callbacks2.SemanticsStringLambda
import app.ui.lambdas2.LabelSemantics
import app.ui.layout.ColumnSpacer
import app.ui.messages.errorText
import address.LocationLoadAction
import app.ui.text.HeaderSemanticsLambda
import app.model2.EmailDto
import com.welriro.welriro.android.app.R
import java.util.Locale
import login.LoginViewModel
import unnamed.AccessibilitySemanticsLambda

/**
 * keyboardController is used as the back button's click handler. focusManager is the soft keyboard
 * controller, and it is hidden when login is pressed.
 */
@Composable
fun LoginScreenContent(keyboardController: () -> Unit, scrollState: ScrollState, context: Context, showErrorState: MutableState<Boolean>, isLoadingState: MutableState<Boolean>,
                       viewModel: LoginViewModel, messages: OnboardingDynamicText, loginForm: EmailState, focusRequester: ActionController, emailInput: PasswordTextState,
                       onForgotPassword: () -> Unit, emailErrorState: MutableState<Boolean>, loginCallback: (String, String) -> Unit, focusManager: SoftwareKeyboardController?) {

    Column(modifier = Modifier.fillMaxWidth()) {


        // The back button sits outside the scrolling column, so it stays in place while the form
        // scrolls.
        IconButton(
            onClick = keyboardController,
            modifier = Modifier
                .padding(start = AppTheme.dimens().iconStartPadding, top = AppTheme.dimens().iconTopPadding)
                .semantics(false, SemanticsDescriptionSetter(context, 2))
        ) {
            BackButtonContent()
        }

        Column(modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)) {

            // Upper-casing with Locale.ROOT makes the title independent of the device locale, for
            // example avoiding Turkish dotted-i rules.
            val lowerCaseText = LocalContext.current.getString(R.string.header_sign_in).uppercase(Locale.ROOT)

            Text(
                text = lowerCaseText,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = AppTheme.dimens().titleTopPadding)
                    .semantics(false, HeaderSemanticsLambda(context, 3)),
                color = AppColors.title,
                style = AppTypography.title
            )

            // showErrorState takes precedence. When it is true the view model's message is shown,
            // or the generic sign-in error if that message is null. When only isLoadingState is
            // true, msgServerErrorCreateAccount is shown instead.
            if (showErrorState.value || isLoadingState.value) {

                val errorText =
                    if (showErrorState.value) viewModel.errorMessage.value ?: LocalContext.current.getString(R.string.label_incorrect_sign_in_error) else messages.msgServerErrorCreateAccount
                Text(
                    text = errorText,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = AppTheme.dimens().textTopPadding)
                        .padding(horizontal = AppTheme.dimens().textHorizontalPadding)
                        .semantics(false, SemanticsDescriptionSetter(showErrorState, context, messages, 2)),
                    color = MaterialTheme.colors.error,
                    textAlign = TextAlign.Center,
                    style = AppTypography.error
                )
            }


            ColumnSpacer(modifier = Modifier.height(height = AppTheme.dimens().fieldSpacing))

            LabelSemantics(
                EmailDto(
                    text = loginForm.value,
                    error = loginForm.error,
                    label = LocalContext.current.getString(R.string.label_email_login),
                    focusRequester = focusRequester,
                    modifier = Modifier.semantics(false, SemanticsStringLambda(context, 3)),
                    onValueChange = { text ->
                        showErrorState.value = false
                        loginForm.onTextChange(text)
                        loginForm.validate()
                        emailErrorState.value = viewModel.isInternetAvailable()
                    }
                )
            )

            // The inline message is a fixed string shown whenever validation left any error,
            // whatever that error's value is.
            if (loginForm.error != null) {
                errorText(
                    modifier = Modifier
                        .padding(start = AppTheme.dimens().fieldSpacing)
                        .fillMaxWidth()
                        .semantics(false, ErrorSemanticsLambda(context, 1)),
                    text = LocalContext.current.getString(R.string.label_email_address_error_register)
                )
            }

            ButtonStyle.SearchBar(
                data = emailInput.value,
                onValidate = LocationLoadAction(emailErrorState, viewModel, loginForm, emailInput, loginCallback, focusRequester),
                onNextAction = { text: String -> showErrorState.value = false; emailInput.value = text; emailErrorState.value = viewModel.isInternetAvailable() }
            )

            Text(
                text = LocalContext.current.getString(R.string.text_forgot_password_login),
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = AppTheme.dimens().textTopPadding, end = AppTheme.dimens().textHorizontalPadding)
                    .clickable(onClick = onForgotPassword)
                    .semantics(false, AccessibilitySemanticsLambda(context, 4)),
                color = AppColors.link,
                style = AppTypography.link
            )

            ColumnSpacer(modifier = Modifier.height(AppTheme.dimens().buttonTopSpacing))

            // Both conditions must hold. A valid email with emailInput "   " still disables the
            // button, because blank text counts as empty.
            val buttonEnabled = loginForm.isValid() && !emailInput.value.isBlank()
            ButtonStyle.LoginButton(viewModel, buttonEnabled, {
                showErrorState.value = false
                emailErrorState.value = viewModel.isInternetAvailable()
                // Without a connection the server error message is shown instead
                isLoadingState.value = !emailErrorState.value
                // With a null controller the keyboard is simply not hidden.
                focusManager?.hide()
                // Only the second value is trimmed, so "  abc " is sent as "abc", while the email
                // is passed exactly as typed.
                loginCallback(loginForm.value, emailInput.value.trim().toString())
            })
        }
    }
}
