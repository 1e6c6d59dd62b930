package buttons

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R
import runtime.inComposition

/**
 * The button under a registration email that already has an account (RegistrationFormLambda shows it
 * while AuthViewModel.isSuccess is set): "Already a member? Sign in", running [onClick].
 */
fun ActionButton(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
    inComposition(composer) {
        TextButton(onClick = onClick, modifier = modifier) { Text(stringResource(R.string.already_member)) }
    }
}
