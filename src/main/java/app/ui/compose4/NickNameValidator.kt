/*
 * Accepts only ASCII letters and digits; the empty string also passes because of the star.
 */
package app.ui.compose4

class NickNameValidator : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return value.matches(Regex("^[a-zA-Z0-9]*$"))
    }

    companion object {
        @JvmField val instance = NickNameValidator()
    }
}
