/*
 * Accepts three or four digits, e.g. "123" or "1234"; "12" fails.
 */
package app.ui.compose4

class CvvValidator : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return value.length in 3..4 && value.matches(Regex("^\\d+\$"))
    }

    companion object {
        @JvmField val instance = CvvValidator()
    }
}
