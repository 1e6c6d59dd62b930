/*
 * Formats card-number input for display only, leaving the stored text as typed.
 */
package addpayment

import G0.CardNumberOffsetMapping
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

// Keeps at most 19 digits and shows them in groups of four.
internal class CardNumberVisualTransformation : VisualTransformation {
    /**
     * Keeps the first 19 characters and joins groups of four with spaces. For example,
     * "4111111111111111" becomes "4111 1111 1111 1111", and 20 characters become groups of
     * 4+4+4+4+3. CardNumberOffsetMapping gets both strings to map cursor positions between them.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmedText = if (text.text.length >= 19) text.text.substring(0..18) else text.text
        val formattedText = trimmedText.chunked(4).joinToString(" ")
        val offsetMapping = CardNumberOffsetMapping(formattedText, trimmedText)
        return TransformedText(AnnotatedString(formattedText), offsetMapping)
    }
}
