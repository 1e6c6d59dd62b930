package util

/** The list factory `app.core.internal.ExpiryDateVisualTransformation` calls (in no file of the first commit). */
object Lists {
    @JvmStatic
    fun <T> of(vararg elements: T): List<T> = elements.toList()
}
