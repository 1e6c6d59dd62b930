package snackbar

/** Bridge: the name the location screen's pieces give the snackbar host state they pass on. */
typealias SnackbarState = androidx.compose.material.SnackbarHostState
