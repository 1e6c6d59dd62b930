/*
 * Accepts a null or blank birthday, and otherwise checks its first four characters as a month and
 * day against month-specific day limits.
 */
package app.menu.ui

import androidx.compose.ui.text.AnnotatedString

class BirthDateValidator : (String?) -> Boolean {
    override fun invoke(birthday: String?): Boolean {
        if (birthday.isNullOrBlank()) return true
        AnnotatedString(birthday)
        // First four characters as MM/DD
        val formatted = (if (birthday.length >= 4) birthday.slice(0 until 4) else birthday)
            .chunked(2)
            .joinToString("/")
        AnnotatedString(formatted)
        val formats = listOf(
            "^(0[13578]|1[02])/(0[1-9]|[12][0-9]|3[01])$".toRegex(),
            "^(0[469]|11)/(0[1-9]|[12][0-9]|30)$".toRegex(),
            "^(02)/(0[1-9]|[12][0-9])$".toRegex()
        )
        // For "0431" the text becomes "04/31"; only the thirty-day pattern covers April and it
        // stops at 30, so the result is false, while "0229" passes.
        return formats.any { it.matches(formatted) }
    }

    companion object {
        val BIRTH_DATE_VALIDATOR = BirthDateValidator()
    }
}
