/*
 * Renders the code-verification screen: a fixed header with a close button above a scrollable
 * column holding an upper-cased title, the subtitle, the code field and the resend text. Scaffold
 * padding and keyboard/navigation insets are applied to the outer column, so the header does not
 * scroll and stays clear of the keyboard. Finishing the code goes through viewModel.verifyCode
 * with previousLabel and the caller's onDone, while closing hides the keyboard before calling
 * onClose. The view model is shared with the code field and the resend text, which read and act on
 * it directly.
 */
package app.onboarding

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import app.ui.compose4.OtpCodeField
import app.ui.compose4.ResendCodeText
import app.dimens.AppTheme
import app.ui.theme.BodyStyle
import app.ui.theme.TextPrimary
import app.ui.theme.TitleStyle
import app.verification.PhoneVerificationViewModel
import com.welriro.welriro.android.app.R
import java.util.Locale
import kotlin.jvm.internal.m

@Composable
fun VerifyPhoneContent(
    contentPadding: PaddingValues,
    scrollState: ScrollState,
    keyboardController: SoftwareKeyboardController?,
    onClose: () -> Unit,
    subtitle: String,
    viewModel: PhoneVerificationViewModel,
    previousLabel: String,
    isEnabled: Boolean,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit
) {
    // Order matters: contentPadding comes before the background, so the padded edge stays
    // unpainted, while imeNavigationPadding comes after it, so the white fills behind the keyboard
    // and navigation bar but children sit above them.
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .background(Color.White, RectangleShape)
            .imeNavigationPadding()
    ) {
        m.b()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimensions.headerHeight)
                .padding(end = AppTheme.dimensions.screenPadding)
        ) {
            // Remembered on both captured values, so a new onClose or controller replaces the
            // lambda instead of calling a stale one.
            IconButton(
                onClick = remember(keyboardController, onClose) {
                    {
                        // Hiding happens before onClose, and a null controller just skips it.
                        keyboardController?.hide()
                        onClose()
                    }
                },
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                CartCloseIcon()
            }
        }
        // Only this inner column scrolls, using the caller's scrollState; the header Box above
        // keeps its place.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
        ) {
            Spacer(Modifier.height(AppTheme.dimensions.topSpacing))
            // Locale.ROOT keeps upper-casing independent of the device locale, e.g. "i" becomes
            // "I" rather than the dotted capital used under a Turkish locale.
            val headlineText = stringResource(R.string.verify_your_phone_number).toUpperCase(Locale.ROOT)
            Text(
                text = headlineText,
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimensions.screenPadding)
                    .align(Alignment.CenterHorizontally),
                color = TextPrimary,
                lineHeight = AppTheme.dimensions.titleLineHeight,
                style = TitleStyle
            )
            Spacer(Modifier.height(AppTheme.dimensions.spacingMedium))
            Text(
                text = subtitle,
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimensions.screenPadding)
                    .align(Alignment.CenterHorizontally),
                color = TextPrimary,
                lineHeight = AppTheme.dimensions.bodyLineHeight,
                style = BodyStyle
            )
            Spacer(Modifier.height(AppTheme.dimensions.fieldTopSpacing))
            // Read during composition and handed to the field as its label.
            val label = viewModel.phoneInfo.value
            // The field's done action is routed through verifyCode, which receives onDone and
            // decides whether and when it runs.
            OtpCodeField(
                viewModel = viewModel,
                previousLabel = previousLabel,
                isEnabled = isEnabled,
                label = label,
                focusRequester = focusRequester,
                onValueChange = onValueChange,
                onDone = { viewModel.verifyCode(previousLabel, onDone) }
            )
            Spacer(Modifier.height(AppTheme.dimensions.fieldBottomSpacing))
            // Receives the view model itself, so resend actions do not pass through this
            // function's callbacks.
            ResendCodeText(
                viewModel,
                Modifier.align(Alignment.CenterHorizontally)
            )
            // Trailing space so the resend text does not sit at the very end of the scroll.
            Spacer(Modifier.height(AppTheme.dimensions.spacingLarge))
        }
    }
}
