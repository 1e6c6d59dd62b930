/** The card number's cursor mapping (digits to groups of four), the app's own class. */
package G0

import androidx.compose.ui.text.input.OffsetMapping

/** Cursor positions between the digits typed ([raw]) and their grouped form ([formatted]): a space before each group but the first. */
class CardNumberOffsetMapping(private val formatted: String, private val raw: String) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int =
        (offset + (offset - 1).coerceAtLeast(0) / 4).coerceIn(0, formatted.length)

    override fun transformedToOriginal(offset: Int): Int =
        (offset - offset / 5).coerceIn(0, raw.length)
}
