/**
 * Bridge: the shrunk name of androidx.compose.foundation.text.KeyboardOptions: its constructor with the
 * default mask (bit 0 capitalization, 1 autoCorrect, 2 keyboardType, 3 imeAction, 4 platformImeOptions),
 * the keyboard type and IME action given as their Int values.
 */
package K

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/** By value: Text is 1, ..., Decimal 9 (0 is Unspecified). */
private val keyboardTypes = listOf(KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)
/** By value: None is 0, Default 1, ..., Done 7 (-1 is Unspecified). */
private val imeActions = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
    ImeAction.Previous, ImeAction.Next, ImeAction.Done)

fun u0_2(capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, platformImeOptions: Any?, mask: Int) =
    KeyboardOptions(
        capitalization = if (mask and 1 != 0) KeyboardCapitalization.None
            else listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words,
                KeyboardCapitalization.Sentences)[capitalization],
        autoCorrectEnabled = if (mask and 2 != 0) null else autoCorrect,
        keyboardType = if (mask and 4 != 0 || keyboardType == 0) KeyboardType.Unspecified else keyboardTypes[keyboardType - 1],
        imeAction = if (mask and 8 != 0 || imeAction < 0) ImeAction.Unspecified else imeActions[imeAction],
    )
