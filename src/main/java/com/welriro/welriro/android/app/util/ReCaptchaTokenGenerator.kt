package com.welriro.welriro.android.app.util

import android.util.Base64
import com.google.gson.Gson
import java.security.MessageDigest

/**
 * Makes the token sent when reCAPTCHA gives none: a digest of the request being protected, so the
 * server can match the token to the request it came with.
 */
class ReCaptchaTokenGenerator {
    fun <T> generateFallbackToken(request: T): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(Gson().toJson(request).toByteArray())
        return Base64.encodeToString(digest, Base64.NO_WRAP)
    }
}
