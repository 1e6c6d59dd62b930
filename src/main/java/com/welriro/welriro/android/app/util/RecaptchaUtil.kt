/*
 * Delivers a reCAPTCHA token through onComplete. A cached token comes back at once; otherwise the
 * client call runs in the given lifecycle scope, and a failed call is retried once before null is
 * reported.
 */
package com.welriro.welriro.android.app.util

import android.content.Context
import android.util.Log

import androidx.lifecycle.LifecycleCoroutineScope

import com.welriro.welriro.android.app.ChoptApplication
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient

import kotlinx.coroutines.launch

class RecaptchaUtil {

    private var recaptchaToken: String? = null
    private var recaptchaTokenExpiry = 0L
    private var retryCount = 1
    lateinit var recaptchaClient: RecaptchaClient

    private fun isRecaptchaTokenExpired(): Boolean {
        return recaptchaTokenExpiry < System.currentTimeMillis()
    }

    fun fetchCaptchaToken(
        lifecycleScope: LifecycleCoroutineScope,
        applicationContext: Context,
        recaptchaAction: RecaptchaAction,
        enabled: Boolean = true,
        onComplete: ((String?) -> Unit)? = null,
    ) {
        if (!enabled) {
            onComplete?.invoke(null)
            return
        }
        // Reassigned on every enabled call; this throws synchronously if the context is not a
        // ChoptApplication or its client is null.
        recaptchaClient = (applicationContext as ChoptApplication).recaptchaClient!!
        if (!isRecaptchaTokenExpired() && recaptchaToken != null) {
            onComplete?.invoke(recaptchaToken)
            return
        }
        val timeout = 120000L
        // From here on, onComplete fires later inside the coroutine, and never if the scope is
        // cancelled first.
        lifecycleScope.launch {
            val result = recaptchaClient.execute(recaptchaAction)
            if (result.isSuccess) {
                // Same 100 s lifetime as in RecaptchaUseCase: 120 s minus 20 s.
                recaptchaTokenExpiry = System.currentTimeMillis() + timeout - 20000L
                recaptchaToken = result.getOrNull()
                retryCount = 1
                onComplete?.invoke(recaptchaToken)
            }
            result.exceptionOrNull()?.let {
                Log.e("ReCaptcha Exception", "Exception - $it")
                // The retry runs the whole method again, rechecking the cache and launching a new
                // coroutine; retryCount resets only on success.
                if (retryCount > 0) {
                    retryCount--
                    fetchCaptchaToken(
                        lifecycleScope,
                        applicationContext,
                        recaptchaAction,
                        enabled,
                        onComplete
                    )
                } else {
                    onComplete?.invoke(null)
                }
            }
        }
    }
}
