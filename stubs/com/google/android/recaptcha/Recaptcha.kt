// Stand-in for Google's reCAPTCHA SDK (com.google.android.recaptcha), which no registry serves
// here: a sign-in service, so the client only issues a local token per action. Only called members.
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient {
        if (siteKey.isBlank()) throw RecaptchaException("Site key is empty")
        return RecaptchaClient(siteKey)
    }
}

class RecaptchaClient(private val siteKey: String) {
    private var issued = 0

    suspend fun execute(action: RecaptchaAction, timeout: Long = 10_000L): Result<String> {
        issued++
        return Result.success("$siteKey:${action.action}:$issued")
    }
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField val LOGIN = RecaptchaAction("login")
        @JvmField val SIGNUP = RecaptchaAction("signup")

        @JvmStatic
        fun custom(customAction: String) = RecaptchaAction(customAction)
    }
}

class RecaptchaException(val errorMessage: String) : Exception(errorMessage)
