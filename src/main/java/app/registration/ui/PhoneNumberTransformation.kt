/*
 * Formats typed phone characters for display, keeping at most ten and adding a parenthesis, a
 * closing parenthesis with a space, and a dash as positions are reached; PhoneOffsetMapping
 * receives the untrimmed text.
 */
package app.registration.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PhoneNumberTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        var trimmed = if (text.text.length >= 10) text.text.substring(0..9) else text.text
        // Builds "(XXX) XXX-XXXX" while the digits are typed
        var formatted = ""
        val length = trimmed.length
        // Partial input formats progressively: "1" becomes "(1", "123" becomes "(123) " and
        // "1234567" becomes "(123) 456-7".
        for (i in 0 until length) {
            formatted += trimmed[i]
            if (i == 0) formatted = "($formatted"
            if (i == 2) formatted += ") "
            if (i == 5) formatted += "-"
        }

        val phoneNumberOffsetTranslator = PhoneOffsetMapping(text)

        return TransformedText(AnnotatedString(formatted), phoneNumberOffsetTranslator)
    }
}
