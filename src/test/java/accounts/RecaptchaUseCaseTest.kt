/*
 * Checks how RecaptchaUseCase hands out tokens: with a client, a fetched token comes back
 * unchanged on later fetches until invalidateRecaptchaToken, and a fetch with enabled = false
 * yields null. Without a client, a token comes only when a request is passed.
 */
package accounts

import app.request.ResetPasswordRequest
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.welriro.welriro.android.app.util.ReCaptchaTokenGenerator
import com.welriro.welriro.android.app.util.RecaptchaUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(start.AppTestRunner::class)
class RecaptchaUseCaseTest {
    @Test
    fun aTokenIsReusedUntilInvalidated() = runBlocking {
        val useCase = RecaptchaUseCase(RecaptchaClient("site"), ReCaptchaTokenGenerator())
        val first = useCase.fetchCaptchaTokenAsync<Any>(RecaptchaAction.LOGIN)
        // No invalidation between the two fetches, so both must be the same token.
        assertEquals(first, useCase.fetchCaptchaTokenAsync<Any>(RecaptchaAction.LOGIN))
        useCase.invalidateRecaptchaToken()
        // Invalidation drops the kept token, so the next fetch must differ from the first.
        assertNotEquals(first, useCase.fetchCaptchaTokenAsync<Any>(RecaptchaAction.LOGIN))
        // Disabled, the fetch gives null even though a token is kept.
        assertNull(useCase.fetchCaptchaTokenAsync<Any>(RecaptchaAction.LOGIN, enabled = false))
    }

    @Test
    fun withoutAClientTheRequestItselfMakesTheToken() = runBlocking {
        // The application's client is null until reCAPTCHA has answered.
        val useCase = RecaptchaUseCase(null, ReCaptchaTokenGenerator())
        assertNotNull(useCase.fetchCaptchaTokenAsync(RecaptchaAction.SIGNUP, ResetPasswordRequest("ana@example.com")))
        // Same null client but no request: no token.
        assertNull(useCase.fetchCaptchaTokenAsync<Any>(RecaptchaAction.SIGNUP))
    }
}
