/**
 * Bridge: the shrunk name of androidx.compose.material.TextFieldDefaults; g = outlinedTextFieldColors lowered to the
 * arguments its three callers give (`AuthFormsKt.SpecialInstructionSection`, `app/bridge/UiHelpers.kt`,
 * `ComposeUtilsPending.kt`): `g(textColor, _, unfocusedBorderColor, _, _, _, composer, 2097086)`. The default mask
 * 0x1FFFBE covers the function's 21 colours but for bits 0 (textColor) and 6 (unfocusedBorderColor), the two
 * colours handed in; the shrinker dropped the parameters that every call leaves at their defaults.
 */
package P

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composer
import runtime.inComposition
import runtime.loweredColor

object b5_2 {
    @JvmStatic
    fun g(textColor: Any?, second: Any?, unfocusedBorderColor: Any?, fourth: Any?, fifth: Any?, sixth: Any?,
          composer: Composer, mask: Int): TextFieldColors = inComposition(composer) {
        TextFieldDefaults.outlinedTextFieldColors(
            textColor = if (mask and 1 == 0) loweredColor(textColor)
                else LocalContentColor.current.copy(LocalContentAlpha.current),
            unfocusedBorderColor = if (mask and (1 shl 6) == 0) loweredColor(unfocusedBorderColor)
                else MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled))
    }
}
