/*
 * Formats raw digits for display and maps cursor offsets both ways, so that edits land on the
 * right digit.
 */
package transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/** Shows up to ten typed digits of a phone number as (212) 555-0101. */
class InputVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Only the first ten characters are shown; any further characters stay in the field's
        // value but are not displayed.
        val digits = text.text.take(10)
        val out = StringBuilder()
        // Where each typed character lands in the shown text.
        val positions = IntArray(digits.length + 1)
        digits.forEachIndexed { i, c ->
            when (i) {
                0 -> out.append('(')
                3 -> out.append(") ")
                6 -> out.append('-')
            }
            // Example: the digits 2125 give positions 1, 2, 3 and 6 and an end of 7, and are shown
            // as (212) 5.
            positions[i] = out.length
            out.append(c)
        }
        positions[digits.length] = out.length
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = positions[offset.coerceIn(0, digits.length)]
            // Takes the first raw index whose shown position is at or past the offset. Offsets
            // past the shown text map to the digit count.
            override fun transformedToOriginal(offset: Int) = positions.indexOfFirst { it >= offset }.let { if (it < 0) digits.length else it }
        }
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }
}
