package app.registration.form

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dimens.AppTheme
import auth.viewmodel.AuthViewModel
import com.welriro.welriro.android.app.R
import java.util.Locale

/**
 * The registration footer's button (app.registration.ui.EditorSectionContent): "Create account",
 * enabled as the footer says and while the view model is not sending; a spinner while it sends.
 */
@Composable
fun ActionButton(viewModel: AuthViewModel, enabled: Boolean, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        enabled = enabled && viewModel.isButtonEnabled.value && !viewModel.isSubmitting.value,
        modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.fieldSpacing),
    ) {
        if (viewModel.isLoading.value) {
            CircularProgressIndicator()
        } else {
            Text(stringResource(R.string.label_register_button).uppercase(Locale.ROOT))
        }
    }
}

/** An MMDD birth date as the server takes it: a date with a fixed year ("0704" gives "1896-07-04"). */
fun formatBirthdate(birthdate: String): String = "1896-" + birthdate.substring(0, 2) + "-" + birthdate.substring(2, 4)
