/** Bridge: the shrunk name of androidx.compose.material.SnackbarHostState (currentSnackbarData, showSnackbar). */
package P

typealias Q3_2 = androidx.compose.material.SnackbarHostState
