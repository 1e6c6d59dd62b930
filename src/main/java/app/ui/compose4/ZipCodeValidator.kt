/*
 * Accepts exactly five digits, e.g. "12345"; a form like "12345-6789" fails.
 */
package app.ui.compose4

class ZipCodeValidator : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return value.length == 5 && value.matches(Regex("^\\d+\$"))
    }

    companion object {
        @JvmField val instance = ZipCodeValidator()
    }
}
