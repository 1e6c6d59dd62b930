/*
 * Plain holder pairing one error message with a list of custom error strings.
 */
package app.cart3

data class ValidationError(
    val errorMessage: String,
    val customError: List<String>
)
