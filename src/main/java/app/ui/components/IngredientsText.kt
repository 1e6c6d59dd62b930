package app.ui.components

import androidx.compose.ui.text.AnnotatedString

fun formatIngredients(text: AnnotatedString): String {
    val plainText = text.text
    try {
        if (text.spanStyles.isNotEmpty()) {
            var a = plainText
            val removed = BooleanArray(plainText.length)
            // Remove the text of every styled range; all but the last also drop the separator that follows
            text.spanStyles.forEachIndexed { index, range ->
                if (index == text.spanStyles.lastIndex)
                    // Only the characters at this range are marked for removal.
                    removed.fill(true, range.start, range.end)
                else
                    removed.fill(true, range.start, range.end + 1)
            }
            a = plainText.filterIndexed { i, _ -> !removed[i] }
            // Handle edge case where all ingredients are unavailable
            return if (a.isEmpty() || a.isBlank())
                "All ingredients unavailable"
            else
                a
        }
    } catch (e: Exception) {
    }
    // Reached when there are no span styles or when any step above threw. For example, a non-last
    // range that ends at the text end makes range.end + 1 out of bounds.
    return plainText
}
