/*
 * Accepts 13 to 19 characters that are all digits; spaces or dashes fail.
 */
package app.ui.compose4

class CardNumberValidator : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return value.length in 13..19 && value.matches(Regex("^\\d+\$"))
    }

    companion object {
        @JvmField val instance = CardNumberValidator()
    }
}
