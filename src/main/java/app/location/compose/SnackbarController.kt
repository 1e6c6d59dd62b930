/** The screen's message bar (snackbar.SnackbarController) under the name the address fields' focus observers use. */
package app.location.compose

typealias SnackbarController = snackbar.SnackbarController
