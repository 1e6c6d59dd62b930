/*
 * Matches the input against ExpiryPatterns.expiryPattern, taking its first two groups as month and
 * year, and accepts dates not earlier than the given month and year.
 */
package app.ui.compose4

import app.ui.compose4.ExpiryPatterns.expiryPattern

class ExpiryDateValidator(
    private val currentMonth: Int,
    currentYear: Int
) : (String) -> Boolean {

    // Years are compared by their last two digits
    private val currentYear = currentYear % 100

    override fun invoke(value: String): Boolean {
        val result = expiryPattern.matchEntire(value)
        val (monthStr, yearStr) = result?.destructured
            ?: return false

        return try {
            val month = monthStr.toInt()
            // With a current year of 2025 stored as 25, a year of 24 is rejected, and 25 passes
            // only from currentMonth onward.
            val year = yearStr.toInt() % 100
            val expired =
                year < currentYear || year == currentYear && month < this.currentMonth

            !expired
        } catch (ex: Exception) {
            false
        }
    }
}
