/*
 * Accepts a name only if it is non-null and holds a non-whitespace character.
 */
package app.menu.ui

class NameValidator : (String?) -> Boolean {
    override fun invoke(name: String?): Boolean {
        return !name.isNullOrEmpty() && !name.isBlank()
    }
    companion object {
        val NAME_VALIDATOR = NameValidator()
    }
}
