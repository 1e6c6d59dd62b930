/** Bridge: the shrunk name of androidx.compose.material.SnackbarDuration (entries Short, Indefinite). */
package P

typealias J3_2 = androidx.compose.material.SnackbarDuration
