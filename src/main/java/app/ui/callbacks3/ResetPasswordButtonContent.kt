/*
 * Composable content chosen by kind: kind 0 is the reset-password button body, and any other kind
 * renders caller content in a row with a default text style. The untyped fields hold a view model
 * and a context for kind 0, and a row scope and a composable lambda otherwise.
 */
package app.ui.callbacks3

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import app.ui.components.LoadingAnimation
import app.resetpassword.ResetPasswordViewModel
import app.dimens.AppTypography as AppTextStyles
import com.welriro.welriro.android.app.R
import java.util.Locale

@Suppress("UNCHECKED_CAST")
class ResetPasswordButtonContent(private val kind: Int, private val state: Any?, private val context: Any?)
{
    @Composable
    fun Render() {
        when (kind) {
            0 -> {
                // While the view model reports loading, the animation replaces the label entirely.
                if ((state as ResetPasswordViewModel).isLoading.value) {
                    LoadingAnimation()
                } else {
                    // Uppercasing with Locale.ROOT keeps the label the same on every device
                    // locale, avoiding rules such as the Turkish dotted i.
                    val label = stringResource(R.string.label_reset_password_button).uppercase(Locale.ROOT)
                    // The semantics use the resource string in its normal case as the description,
                    // not the uppercased text.
                    Text(
                        label,
                        Modifier.semantics(properties = ResetPasswordSemantics(context as Context, 0)),
                        style = AppTextStyles.buttonLabel,
                    )
                }
            }
            else -> {
                val rowScope = state as RowScope
                val content = context as @Composable RowScope.() -> Unit
                // bodyMedium becomes the default style for any Text inside the content that sets
                // no style of its own.
                ProvideTextStyle(MaterialTheme.typography.bodyMedium) {
                    content(rowScope)
                }
            }
        }
    }
}
