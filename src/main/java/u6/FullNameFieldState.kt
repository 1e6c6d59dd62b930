/**
 * The app's full-name field state of the contact-support form (b = the text typed,
 * a = its error, null while the name is valid; c = what the field's onValueChange hands in).
 */
package u6

import androidx.compose.runtime.mutableStateOf

class FullNameFieldState {
    private val text = mutableStateOf("")
    private val error = mutableStateOf<String?>(null)

    fun b(): String = text.value

    fun a(): String? = error.value

    /** A name typed and then cleared is an error. */
    fun c(value: String) {
        text.value = value
        error.value = if (value.isBlank()) value else null
    }
}
