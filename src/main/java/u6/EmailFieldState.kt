/**
 * The app's email field state of the contact-support form (b = the text typed,
 * a = its error, null while the address is valid; c = what the field's onValueChange hands in).
 */
package u6

import android.util.Patterns
import androidx.compose.runtime.mutableStateOf

class EmailFieldState {
    private val text = mutableStateOf("")
    private val error = mutableStateOf<String?>(null)

    fun b(): String = text.value

    fun a(): String? = error.value

    /** An address that is not an email address is an error. */
    fun c(value: String) {
        text.value = value
        error.value = if (Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches()) null else value
    }
}
