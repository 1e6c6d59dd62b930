/*
 * Shows typed expiry digits with a " / " separator after the month, and builds the two offset
 * lists that relate positions in the raw text to positions in the shown text.
 */
package app.core.internal

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import util.Lists
import kotlin.text.isBlank
import kotlin.text.take

class ExpiryDateVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val notBlank = !text.isBlank()
        val firstIsTwo = notBlank && text.text[0].let { it != '0' && it != '1' }
        val greaterThanTwelve = text.text.length > 1 && text.text.take(2).toInt() > 12
        // The separator follows the month: after the first digit when the month has only one.
        val insertIndex = (if (firstIsTwo || greaterThanTwelve) 1 else 2) - 1

        // Examples: "3" gives index 0 and "3 / "; "13" is over 12, so "1 / 3"; "12" keeps index 1
        // and becomes "12 / ".
        val builder = StringBuilder()
        for (i in text.text.indices) {
            builder.append(text.text[i])
            if (i == insertIndex) builder.append(" / ")
        }
        val transformed = builder.toString()

        // For "12 / " the digits sit at 0 and 1, so this list is [0, 1, 2, 5], and the next list
        // holds the separator positions [2, 3, 4].
        val originalToTransformed = Lists.of(0).plus(transformed.indices.filter { Character.isDigit(transformed[it]) }.map { it + 1 }.filterNotNull()).plus(transformed.length)
        val transformedToOriginal = transformed.indices.filterNot { Character.isDigit(transformed[it]) }

        return TransformedText(
            AnnotatedString(transformed),
            DigitOffsetMapping(originalToTransformed, transformedToOriginal)
        )
    }
}
