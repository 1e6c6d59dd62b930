package app.registration.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

/**
 * Cursor positions between the digits typed and their "(XXX) XXX-XXXX" form: "(" comes before the
 * first digit, ") " after the third and "-" after the sixth; digits past the tenth are not shown.
 */
class PhoneOffsetMapping(private val text: AnnotatedString) : OffsetMapping {
    private val digits get() = minOf(text.length, 10)

    override fun originalToTransformed(offset: Int): Int {
        val o = offset.coerceIn(0, digits)
        return when {
            o == 0 -> 0
            o <= 2 -> o + 1
            o <= 5 -> o + 3
            else -> o + 4
        }
    }

    override fun transformedToOriginal(offset: Int): Int {
        val original = when {
            offset <= 1 -> 0
            offset <= 4 -> offset - 1
            offset <= 6 -> 3
            offset <= 9 -> offset - 3
            offset == 10 -> 6
            else -> offset - 4
        }
        return original.coerceIn(0, digits)
    }
}
