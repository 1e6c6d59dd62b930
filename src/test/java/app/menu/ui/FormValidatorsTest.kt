package app.menu.ui

import app.ui.compose4.CardNumberValidator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FormValidatorsTest {
    @Test
    fun passwordNeedsEightCharacters() {
        assertFalse(PasswordValidator.PASSWORD_VALIDATOR(null))
        assertFalse(PasswordValidator.PASSWORD_VALIDATOR("seven77"))
        assertTrue(PasswordValidator.PASSWORD_VALIDATOR("eight888"))
    }

    @Test
    fun cardNumberIsThirteenToNineteenDigits() {
        assertFalse(CardNumberValidator.instance("4111 1111 1111 1111"))
        assertFalse(CardNumberValidator.instance("411111111111"))
        assertTrue(CardNumberValidator.instance("4111111111111111"))
    }
}
