/*
 * Icon button that flips a caller-owned password-visibility flag and shows the matching icon; the
 * click handler and the icon both read that same MutableState.
 */
package app.registration.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.dimens.AppTheme.dimens as appDimens
import com.welriro.welriro.android.app.R

@Composable
fun PasswordVisibilityIcon(isPasswordVisible: MutableState<Boolean>) {
    // A visible password shows the visibility-off drawable with the "visible" description;
    // otherwise the plain visibility drawable is shown.
    if (isPasswordVisible.value) {
        Image(
            painter = painterResource(R.drawable.ic_baseline_visibility_off),
            contentDescription = stringResource(R.string.title_password_visible)
        )
    } else {
        Image(
            painter = painterResource(R.drawable.ic_baseline_visibility),
            contentDescription = stringResource(R.string.title_password_not_visible)
        )
    }
}

@Composable
fun PasswordVisibilityToggle(isPasswordVisible: MutableState<Boolean>) {
    // Because remember has no key, this lambda keeps the first MutableState passed in; it reads
    // the value at click time, so each tap inverts the current flag.
    val onClick = remember { { isPasswordVisible.value = !isPasswordVisible.value } }
    IconButton(
        onClick = onClick,
        modifier = Modifier.padding(end = appDimens().paddingSmall),
        content = {
            PasswordVisibilityIcon(isPasswordVisible)
        }
    )
}
