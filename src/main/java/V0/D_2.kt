/**
 * Bridge: the shrunk name of androidx.compose.ui.text.input.TextFieldValue (b = selection, c = composition;
 * D_2(text, selection, mask) = the constructor with the composition left at its default, the selection given as a
 * packed TextRange (start in the upper half) unless the mask's bit 2 leaves it at its default; the static
 * b(value, text) = value.copy(text = text)).
 */
package V0

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias D_2 = TextFieldValue

val TextFieldValue.b: TextRange get() = selection

val TextFieldValue.c: TextRange? get() = composition

@Suppress("FunctionName")
fun D_2(text: String, selection: Long, mask: Int): TextFieldValue =
    TextFieldValue(text, if (mask and 2 != 0) TextRange.Zero else TextRange((selection shr 32).toInt(), selection.toInt()))

fun TextFieldValue.Companion.b(value: TextFieldValue, text: String): TextFieldValue = value.copy(text = text)
