package app.text

/** "Light - Mixed In" gives "Light": the part before the dash, or the whole text without one. */
fun String?.trimDashSeparated(): String? = this?.substringBefore("-")?.trim()

/** "Light - Mixed In" gives "Mixed In": the part after the dash, or the whole text without one. */
fun String?.trimDashSeparatedEnd(): String? = this?.substringAfter("-")?.trim()
