/**
 * Bridge: the shrunk name of androidx.compose.foundation.text.KeyboardOptions. The lowered code builds it with its
 * default mask, `K.u0_2(capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions, mask)` (the enum-like
 * values as their Int), and `K.u0_2.a(capitalization, keyboardType, imeAction, mask)` is the shrinker's short form.
 * Bridge: the shrunk name of androidx.compose.foundation.text.KeyboardOptions: its constructor with the
 * default mask (bit 0 capitalization, 1 autoCorrect, 2 keyboardType, 3 imeAction, 4 platformImeOptions),
 * the keyboard type and IME action given as their Int values.
 */
package K

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PlatformImeOptions

typealias u0_2 = KeyboardOptions

private fun options(capitalization: Int?, autoCorrect: Boolean?, keyboardType: Int?, imeAction: Int?, platform: PlatformImeOptions?) =
    KeyboardOptions(
        capitalization = when (capitalization) {
            1 -> KeyboardCapitalization.Characters; 2 -> KeyboardCapitalization.Words
            3 -> KeyboardCapitalization.Sentences; else -> KeyboardCapitalization.None
        },
        autoCorrectEnabled = autoCorrect,
        keyboardType = when (keyboardType) {
            2 -> KeyboardType.Ascii; 3 -> KeyboardType.Number; 4 -> KeyboardType.Phone; 5 -> KeyboardType.Uri
            6 -> KeyboardType.Email; 7 -> KeyboardType.Password; 8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal; else -> KeyboardType.Text
        },
        imeAction = when (imeAction) {
            0 -> ImeAction.None; 2 -> ImeAction.Go; 3 -> ImeAction.Search; 4 -> ImeAction.Send
            5 -> ImeAction.Previous; 6 -> ImeAction.Next; 7 -> ImeAction.Done; else -> ImeAction.Default
        },
        platformImeOptions = platform
    )

/** The short form: capitalization, keyboard type and IME action, with the constructor's default mask. */
fun KeyboardOptions.Companion.a(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int) =
    options(
        if (mask and 1 == 0) capitalization else null, null,
        if (mask and 4 == 0) keyboardType else null, if (mask and 8 == 0) imeAction else null, null
    )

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
        platformImeOptions = if (mask and 16 != 0) null else platformImeOptions as PlatformImeOptions?,
    )
