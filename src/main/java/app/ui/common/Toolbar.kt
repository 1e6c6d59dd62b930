package app.ui.common

/**
 * The name the cart list gives the host of its summary's messages (in no file of the first commit): the cart
 * screen's layout hands the same value to the list and, as a snackbar host, to its surface (ScreenContentLambda kind 0).
 */
typealias Toolbar = androidx.compose.material.SnackbarHostState
