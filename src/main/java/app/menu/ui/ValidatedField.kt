package app.menu.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

abstract class ValidatedField(
    placeholder: String = "",
    val validator: (String) -> Boolean
) {
    /** The form Java subclasses call: [flags] marks the arguments left at their defaults. */
    constructor(flags: Int, placeholder: String?, validator: (String) -> Boolean) :
        this(if (flags and 1 != 0 || placeholder == null) "" else placeholder, validator)

    val errorMessageProvider: (String) -> String = PlaceholderFunction.PLACEHOLDER_FUNCTION
    /**
     * neverEqualPolicy makes every assignment notify readers, even when the text is unchanged.
     */
    private val _value: MutableState<String> = mutableStateOf(placeholder, neverEqualPolicy())
    private val _error: MutableState<String?> = mutableStateOf(null, neverEqualPolicy())
    val error: String? get() = _error.value
    var value: String
        get() = _value.value
        set(value) {
            _value.value = value
        }

    val isValid: Boolean
        get() = validator(value)

    fun validate() {
        // errorMessageProvider always returns a non-null string, so error is null only while the
        // value is valid.
        _error.value = if (isValid) null else errorMessageProvider(value)
    }

    /** The error line hidden (a password field that lost focus: app/ui/lambdas2/FragmentEventHandler kind 9). */
    fun clearError() {
        _error.value = null
    }

    /** The value under the name the add-card form's pieces read (PaymentFormActions, SubmitPaymentAction). */
    val text: String get() = value

    /** Stores [text] as the value (the registration form's edit handlers). */
    fun updateText(text: String) {
        value = text
    }
}
