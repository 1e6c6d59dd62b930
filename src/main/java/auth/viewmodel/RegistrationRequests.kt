package auth.viewmodel

import app.model2.RegistrationApiRequest

/** The same registration, carrying the reCAPTCHA token that protects it. */
internal fun RegistrationApiRequest.withRecaptchaToken(token: String?): RegistrationApiRequest =
    copy(recaptchaToken = token)
