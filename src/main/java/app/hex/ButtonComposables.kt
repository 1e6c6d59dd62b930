package app.hex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dimens.AppColors
import app.dimens.AppTheme

/**
 * The app's full-width confirm button as the lowered screens call it (app/ui/screens/AddressConfirmButton,
 * in no file of the first commit; written from that call): [text] on the brand colour, [onClick] while
 * [enabled]. Bit 0x1 of [defaults] leaves out the modifier.
 */
object ButtonComposables {
    @JvmStatic
    fun confirmButton(defaults: Int, composer: Composer, modifier: Modifier?, text: String, onClick: () -> Unit, enabled: Boolean) =
        runtime.inComposition(composer) {
            Button(
                onClick = onClick,
                modifier = (if (defaults and 0x1 != 0 || modifier == null) Modifier else modifier)
                    .fillMaxWidth().padding(top = AppTheme.dimens.spacing),
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.primary, contentColor = Color.White),
            ) { Text(text) }
        }
}
