/*
 * Shows the resend link; a tap asks the verification view model to send the code again.
 */
package app.ui.compose4

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dimens.AppColors
import com.welriro.welriro.android.app.R
import app.verification.PhoneVerificationViewModel

/** The link that texts the code again. */
@Composable
fun ResendCodeText(viewModel: PhoneVerificationViewModel, modifier: Modifier) {
    // Clickable is chained after the caller's modifier, keeping the caller's layout.
    Text(stringResource(R.string.resend_code), modifier.clickable { viewModel.resendCode() }, color = AppColors.primary)
}
