// Stand-in for Google's reCAPTCHA SDK (com.google.android.recaptcha), which no registry reachable
// here serves. reCAPTCHA is a sign-in service that can't run on this machine: this plain stand-in
// only has the members the app calls. A client hands out a token that names the action and the
// site key it was made for; the backend replacement takes any non-empty token.
package com.google.android.recaptcha

import android.app.Application

class RecaptchaAction private constructor(val action: String) {
    override fun toString(): String = action

    companion object {
        @JvmField val LOGIN = RecaptchaAction("login")
        @JvmField val SIGNUP = RecaptchaAction("signup")

        @JvmStatic
        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}

class RecaptchaException(val errorMessage: String) : Exception(errorMessage)

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10_000L): Result<String>
}

object Recaptcha {
    private class LocalClient(private val siteKey: String) : RecaptchaClient {
        private var counter = 0

        override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> =
            Result.success("local-${action.action}-${siteKey.hashCode().toUInt()}-${++counter}")
    }

    @JvmStatic
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient {
        if (siteKey.isBlank()) throw RecaptchaException("No site key")
        return LocalClient(siteKey)
    }
}
