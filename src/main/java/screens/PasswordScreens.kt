package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.ui.callbacks3.AuthFormPreview
import app.ui.callbacks3.BackButtonIcon
import app.ui.callbacks3.BackButtonSemantics
import com.welriro.welriro.android.app.R

/** The password-sent screen and the reset forms' label colour, as the lowered bodies call them (app.ui.callbacks3.ScreenContentLambda). */
object PasswordScreens {

    /**
     * The password-sent screen (the PasswordSentFragment body, ScreenContentLambda mode 0): back
     * ([onBack]), the sent mark (AuthFormPreview), the header, the address the link went to and the
     * button that sends it again ([onResend]); each answer shows in [snackbarHostState]'s snackbar.
     */
    @JvmStatic
    fun PasswordSentScreen(email: String, onBack: Function0<*>, onResend: Function0<*>, snackbarHostState: SnackbarHostState, composer: Composer, changed: Int) =
        runtime.inComposition(composer) { Content(email, onBack, onResend, snackbarHostState) }

    /** A field label's colour: the focused or filled colour, or the hint's (the confirm-password label, ScreenContentLambda's last mode). */
    @JvmStatic
    fun labelColor(focused: Boolean, input: String, composer: Composer): Color = app.ui.forms.labelColor(focused, input)

    @Composable
    private fun Content(email: String, onBack: Function0<*>, onResend: Function0<*>, snackbarHostState: SnackbarHostState) {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                IconButton(
                    onClick = { onBack() },
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(start = AppTheme.dimens.backButtonStartPadding, top = AppTheme.dimens.backButtonTopPadding)
                        // Read out as "Back", as the reset step's back is (its icon's own description is empty).
                        .semantics(mergeDescendants = false, properties = BackButtonSemantics(LocalContext.current, 1))
                ) {
                    BackButtonIcon()
                }
                AuthFormPreview(0)
                Text(
                    stringResource(R.string.header_forgot_password).uppercase(),
                    Modifier.padding(top = AppTheme.dimens.headerTopPadding),
                    color = AppColors.header,
                    style = AppTypography.header
                )
                Spacer(Modifier.height(AppTheme.dimens.headerSpacing))
                Text(email, style = AppTypography.body)
                Spacer(Modifier.height(AppTheme.dimens.sectionSpacing))
                Button(
                    onClick = { onResend() },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.fieldSpacing)
                ) {
                    Text(stringResource(R.string.label_reset_password_button))
                }
            }
            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
    }
}
