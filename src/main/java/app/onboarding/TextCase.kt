package app.onboarding

import java.util.Locale

/** The screen's upper-casing by a locale, under the name it calls (the standard library's is withdrawn). */
fun String.toUpperCase(locale: Locale): String = uppercase(locale)
