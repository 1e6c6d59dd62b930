/*
 * Formats typed expiry characters for display by keeping at most the first four and joining
 * two-character groups with a slash; cursor positions are mapped by ExpiryOffsetMapping.
 */
package app.registration.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class ExpiryDateTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Longer input is cut, so "12255" shows as "12/25", while short input stays partial: "1"
        // stays "1" and "123" becomes "12/3".
        var trimmed = if (text.text.length >= 4) text.text.substring(0 until 4) else text.text
        // Groups the digits in pairs separated by a slash, e.g. "1225" -> "12/25"
        val mmAndyy = trimmed.chunked(2).joinToString("/")

        val expiryNumberOffsetTranslator = ExpiryOffsetMapping(mmAndyy, trimmed)

        return TransformedText(AnnotatedString(mmAndyy), expiryNumberOffsetTranslator)
    }
}
