/*
 * Maps every string to an empty one; ValidatedField uses it for error messages.
 */
package app.menu.ui

class PlaceholderFunction : (String) -> String {
    override fun invoke(value: String): String {
        return ""
    }
    companion object {
        val PLACEHOLDER_FUNCTION = PlaceholderFunction()
    }
}
