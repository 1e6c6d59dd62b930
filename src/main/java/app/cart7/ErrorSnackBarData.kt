/*
 * Holds what an error snackbar shows: its message, its action callback, and an
 * ingredients-unavailable flag.
 */
package app.cart7

data class ErrorSnackBarData(
    val text: ErrorMessage,
    val onAction: () -> Unit,
    val ingredientsUnavailableError: Boolean,
)
