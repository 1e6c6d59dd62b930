/*
 * Supplies a reCAPTCHA token, keeping one token in memory, shared across actions, until its expiry
 * and retrying a failed client call once. If that fails, it falls back to a token generated from
 * the request, if a request was given.
 */
package com.welriro.welriro.android.app.util

import android.util.Log

import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient

class RecaptchaUseCase(
    private val recaptchaClient: RecaptchaClient?,
    private val fallbackRecaptcha: ReCaptchaTokenGenerator
) {
    private var recaptchaToken: String? = null
    private var recaptchaTokenExpiry = 0L
    /**
     * Reset to 1 only on success, so after a failed retry, later failures skip retrying until a
     * fetch succeeds.
     */
    private var retryCount = 1

    private fun isRecaptchaTokenExpired(): Boolean {
        return recaptchaTokenExpiry < System.currentTimeMillis()
    }

    /** The token for [recaptchaAction] with no request, in the form FetchCaptchaLambda calls. */
    suspend fun fetchCaptchaTokenAsync(recaptchaAction: RecaptchaAction): String? =
        fetchCaptchaTokenAsync<Any>(recaptchaAction)

    suspend fun <T> fetchCaptchaTokenAsync(
        recaptchaAction: RecaptchaAction,
        request: T? = null,
        enabled: Boolean = true
    ): String? {
        if (!enabled) return null
        if (!isRecaptchaTokenExpired() && recaptchaToken != null) {
            return recaptchaToken
        }

        return try {
            val timeout = 120000L
            val expiryBuffer = 20000L
            val result = recaptchaClient!!.execute(recaptchaAction)
            if (result.isSuccess) {
                // Expiry is 120 s minus a 20 s buffer, which is 100 s after this success.
                recaptchaTokenExpiry = System.currentTimeMillis() + timeout - expiryBuffer
                recaptchaToken = result.getOrNull()
                retryCount = 1
            }
            result.exceptionOrNull()?.let {
                Log.e("ReCaptcha Exception", "Exception - $it")
                if (retryCount > 0) {
                    retryCount--
                    return fetchCaptchaTokenAsync(recaptchaAction, request, enabled)
                }
            }
            // Any previously stored token, even an expired one, wins over the fallback; with no
            // request the result is null.
            recaptchaToken ?: request?.let { fallbackRecaptcha.generateFallbackToken(it) }
        } catch (e: Exception) {
            Log.e("ReCaptcha Exception", "Unexpected exception - $e")
            request?.let { fallbackRecaptcha.generateFallbackToken(it) }
        }
    }

    /**
     * Only the expiry is cleared; the stored token stays and is still returned if the next fetch
     * fails.
     */
    fun invalidateRecaptchaToken() {
        recaptchaTokenExpiry = 0L
    }
}
