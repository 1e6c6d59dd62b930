/*
 * Lays out the forgot password form in a full-width column: a back button, an uppercase header,
 * one status message, the email input, an optional error line and the reset button. Which status
 * message shows depends on isInternetAvailable and the view model's userNotFound flag.
 * ResetPasswordLambda kind 0 updates both of these on each email change, so typing clears a
 * not-found message and rechecks connectivity. The semantics helpers from this package attach the
 * accessibility descriptions, with their constructor kind picking the label.
 */
package app.ui.callbacks3

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.dynamictext.OnboardingDynamicText
import app.menu.ui.EmailState
import app.model2.EmailDto
import app.model2.KeyboardConfig
import app.resetpassword.ResetPasswordViewModel
import app.resetpassword.ui.ResetPasswordButton
import app.ui.actions.DynamicTextSemantics
import app.ui.fields.TextInputField
import app.ui.text.ErrorText
import com.welriro.welriro.android.app.R
import androidx.compose.ui.focus.FocusManager as g_2

/** Column content of the forgot password screen: back button, header, message, email field and submit area. */
@Composable
fun ForgotPasswordContent(
    onBack: () -> Unit,
    isInternetAvailable: MutableState<Boolean>,
    isFavorite: OnboardingDynamicText,
    resetPasswordViewModel: ResetPasswordViewModel,
    resetPasswordRequest: EmailState,
    focus: g_2,
    context: Context,
    onNavigate: (Any?) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // A click goes straight to onBack. BackButtonSemantics kind 1 supplies the button's
        // description, because the icon inside passes an empty one.
        IconButton(
            onClick = onBack,
            modifier = Modifier
                .padding(
                    start = AppTheme.dimens.backButtonStartPadding,
                    top = AppTheme.dimens.backButtonTopPadding
                )
                .semantics(mergeDescendants = false, properties = BackButtonSemantics(context, 1))
        ) {
            BackButtonIcon()
        }
        // Kotlin's uppercase() is locale-invariant, so the header converts the same way under
        // every device locale.
        Text(
            text = stringResource(R.string.header_forgot_password).uppercase(),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = AppTheme.dimens.headerTopPadding)
                .semantics(mergeDescendants = false, properties = HeaderSemantics(context, 1)),
            color = AppColors.header,
            style = AppTypography.header
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.headerSpacing))
        // Being offline outranks the not-found case: when isInternetAvailable is false, the server
        // error text shows even if userNotFound is also true.
        if (!isInternetAvailable.value) {
            // Keyed on isFavorite, the semantics object survives recompositions and is rebuilt
            // only when a different dynamic text instance arrives.
            val messageSemantics = remember(isFavorite) { DynamicTextSemantics(isFavorite, 1) }
            Text(
                text = isFavorite.msgServerErrorCreateAccount,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .semantics(mergeDescendants = false, properties = messageSemantics),
                color = MaterialTheme.colors.error,
                style = AppTypography.body
            )
        } else if (resetPasswordViewModel.userNotFound.value) {
            Text(
                text = stringResource(R.string.label_email_not_found),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .semantics(mergeDescendants = false, properties = MessageSemantics(context, 1)),
                color = MaterialTheme.colors.error,
                style = AppTypography.body
            )
        } else {
            // This default sub-header shows only when the device is online and userNotFound is
            // false.
            Text(
                text = stringResource(R.string.sub_header_forgot_password),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .semantics(mergeDescendants = false, properties = SubHeaderSemantics(context, 0)),
                color = colorResource(R.color.charcoal),
                style = AppTypography.body
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.dimens.sectionSpacing))
        // The field is configured by position: text and error from resetPasswordRequest, the
        // label, the focus manager, a semantics modifier, a keyboard config whose Done action runs
        // SubmitEmailAction, a false flag, and ResetPasswordLambda kind 0 as the handler that
        // receives each new string.
        val email = EmailDto(
            resetPasswordRequest.text,
            resetPasswordRequest.error,
            stringResource(R.string.label_email_address_reset_password),
            focus,
            Modifier.semantics(mergeDescendants = false, properties = EmailFieldSemantics(context, 0)),
            KeyboardConfig(
                7,
                KeyboardActions(onDone = SubmitEmailAction(resetPasswordRequest, onNavigate, focus, 0))
            ),
            false,
            ResetPasswordLambda(resetPasswordViewModel, resetPasswordRequest, isInternetAvailable, 0)
        )
        TextInputField(email)
        // The line appears whenever the email state holds any error. It always shows the fixed
        // register error string rather than the error value itself, and
        // AccessibilityLabelSemantics kind 0 reads out that same string.
        if (resetPasswordRequest.error != null) {
            ErrorText(
                text = stringResource(R.string.label_email_address_error_register),
                modifier = Modifier
                    .padding(start = AppTheme.dimens.sectionSpacing)
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false, properties = AccessibilityLabelSemantics(context, 0))
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.dimens.fieldSpacing))
        // Keyed on the state holder, so one InternetStateSetter is reused until a different
        // MutableState is passed.
        val onInternetChecked = remember(isInternetAvailable) { InternetStateSetter(isInternetAvailable, 0) }
        ResetPasswordButton(resetPasswordViewModel, context, resetPasswordRequest, onInternetChecked, onNavigate)
    }
}
