package app.util.preconditions

/**
 * The stored profile's values in the form the account form's fields hold them (written from their call in
 * app.cart5.NavigationCallback, which compares the profile with the form to tell whether anything changed).
 */
object ComposeUtils {
    /** The server's birth date (the registration form's "1896-MM-DD") as the form's MMDD text; another shape stays as it is. */
    @JvmStatic
    fun formatBirthDate(birthDate: String?): String {
        val date = birthDate.orEmpty()
        val parts = date.split("-")
        return if (parts.size == 3) parts[1] + parts[2] else date
    }

    /** The phone number's digits, as the form's phone field holds them. */
    @JvmStatic
    fun normalizePhone(phone: String?): String = phone.orEmpty().filter { it.isDigit() }
}
