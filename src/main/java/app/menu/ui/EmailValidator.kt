/*
 * Rejects null, empty or over-100-character input, then requires a full match of local part, @,
 * domain and a suffix of two or more letters.
 */
package app.menu.ui

class EmailValidator : (String?) -> Boolean {
    override fun invoke(email: String?): Boolean {
        if (email.isNullOrEmpty() || email!!.length > 100) return false
        val emailRegex = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}".toRegex()
        return emailRegex.matches(email)
    }
    companion object {
        val EMAIL_VALIDATOR = EmailValidator()
    }
}
