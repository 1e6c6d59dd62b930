/*
 * Masks input by showing one asterisk per character, so "abc" appears as "***". Because the
 * lengths match, the identity offset mapping keeps cursor positions correct.
 */
package app.registration.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class MaskedTextTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText =
        TransformedText(AnnotatedString("*".repeat(text.text.length)), OffsetMapping.Identity)
}
