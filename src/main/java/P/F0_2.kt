/** Bridge: the shrunk name of androidx.compose.material.Colors (what consume(LocalColors) is cast to). */
package P

typealias F0_2 = androidx.compose.material.Colors

/** Colors.c: the error colour (the registration status line when the form can't be sent or failed). */
fun androidx.compose.material.Colors.c(): androidx.compose.ui.graphics.Color = error
