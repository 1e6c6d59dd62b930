/*
 * Fetches a reCAPTCHA client and stores it on the application. A RecaptchaException is logged with
 * its errorMessage and leaves the stored client unchanged.
 */
package app.inject

import android.util.Log
import com.welriro.welriro.android.app.ChoptApplication
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaException

class RecaptchaClientInit(private val application: ChoptApplication) {
    suspend fun run() {
        try {
            application.recaptchaClient = Recaptcha.fetchClient(application, "YOUR_RECAPTCHA_SITE_KEY")
        } catch (e: RecaptchaException) {
            Log.e("ChoptApplication", e.errorMessage)
        }
    }
}
