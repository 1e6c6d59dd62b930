package addpayment

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

// Keeps at most four digits and separates them in pairs with a slash.
internal class ExpiryDateVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val trimmedText = if (text.text.length >= 4) text.text.substring(0..3) else text.text
        // Example: "1225" shows as "12/25", "122" as "12/2"; a fifth character is dropped.
        val formattedText = trimmedText.chunked(2).joinToString("/")
        val offsetMapping = ExpiryDateOffsetMapping(formattedText, trimmedText)
        return TransformedText(AnnotatedString(formattedText), offsetMapping)
    }
}
