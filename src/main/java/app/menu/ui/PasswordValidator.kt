/*
 * Accepts a password only if it is non-null and at least eight characters long.
 */
package app.menu.ui

class PasswordValidator : (String?) -> Boolean {
    override fun invoke(password: String?): Boolean {
        return !password.isNullOrEmpty() && password.length >= 8
    }

    companion object {
        val PASSWORD_VALIDATOR = PasswordValidator()
    }
}
