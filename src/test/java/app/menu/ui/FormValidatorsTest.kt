package app.menu.ui

import app.ui.compose4.CardNumberValidator
import app.ui.compose4.CvvValidator
import app.ui.compose4.NickNameValidator
import app.ui.compose4.ZipCodeValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FormValidatorsTest {
    @Test
    fun accountFieldsNeedANameAnEmailAUsPhoneAndARealBirthday() {
        assertEquals(listOf(false, false, true), listOf(null, "  ", "Ada").map { NameValidator.NAME_VALIDATOR(it) })
        // An address needs a domain with a two-letter ending, and 100 characters at most.
        assertEquals(listOf(false, false, true, false),
            listOf("", "ada@example", "ada.l+1@example.co", "a".repeat(89) + "@example.com").map { EmailValidator.EMAIL_VALIDATOR(it) })
        // Ten digits read as (212) 555-0123; an area code cannot start with 1, and nine digits are too few.
        assertEquals(listOf(true, false, false),
            listOf("2125550123", "1125550123", "212555012").map { PhoneNumberValidator.PHONE_NUMBER_VALIDATOR(it) })
        // The birthday is optional, typed as MMDD, and its day must exist in its month (29 February counts).
        assertEquals(listOf(true, true, true, false, false, false),
            listOf(null, "1231", "0229", "0431", "0230", "1301").map { BirthDateValidator.BIRTH_DATE_VALIDATOR(it) })
    }

    @Test
    fun cardFieldsTakeDigitsOnlyInTheirLengths() {
        assertFalse(CardNumberValidator.instance("4111 1111 1111 1111"))
        assertFalse(CardNumberValidator.instance("411111111111"))
        assertTrue(CardNumberValidator.instance("4111111111111111"))
        assertEquals(listOf(false, true, true, false, false), listOf("12", "123", "1234", "12345", "12a").map { CvvValidator.instance(it) })
        assertEquals(listOf(true, false, false), listOf("10003", "1000", "10003-1234").map { ZipCodeValidator.instance(it) })
        assertEquals(listOf(true, false), listOf("Work2", "my card").map { NickNameValidator.instance(it) })
    }
}
