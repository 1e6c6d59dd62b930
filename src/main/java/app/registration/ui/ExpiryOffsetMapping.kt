package app.registration.ui

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Cursor positions between the expiry digits typed ([raw], at most four) and their "MM/YY" form
 * ([formatted]): the slash after the month shifts every later position by one.
 */
class ExpiryOffsetMapping(private val formatted: String, private val raw: String) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int =
        (if (offset <= 2) offset else offset + 1).coerceIn(0, formatted.length)

    override fun transformedToOriginal(offset: Int): Int =
        (if (offset <= 2) offset else offset - 1).coerceIn(0, raw.length)
}
