/*
 * Rejects null or empty input, and otherwise requires the text PhoneNumberTransformation produces
 * to be exactly a bracketed area code starting 2 to 9, a space, three digits, a hyphen and four
 * digits.
 */
package app.menu.ui

import app.registration.ui.PhoneNumberTransformation
import androidx.compose.ui.text.AnnotatedString

class PhoneNumberValidator : (String?) -> Boolean {
    override fun invoke(phoneNumber: String?): Boolean {
        val configure = "^\\([2-9][0-9]{2}\\)\\s[0-9]{3}-[0-9]{4}$".toRegex()
        return if (phoneNumber.isNullOrEmpty()) false else {
            val phoneNumber = PhoneNumberTransformation().filter(AnnotatedString(phoneNumber!!)).text.text
            configure.matches(phoneNumber)
        }
    }

    companion object {
        val PHONE_NUMBER_VALIDATOR = PhoneNumberValidator()
    }
}
