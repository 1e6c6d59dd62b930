package app.ui.screens

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The home-address screen's green surface (ChoptGreenDivider) holds its title bar: ThemeTokens.headerStyle's row. */
object AddressScreenLambdas {
    @JvmField
    val greenSurfaceContent: ComposableLambda = composableLambdaInstance(-1, false, titleBar())

    private fun titleBar(): @Composable () -> Unit = {
        TopAppBar(backgroundColor = Color.Transparent, elevation = 0.dp) {
            // The title, header_home_address, in the bar's row.
            ThemeTokens.headerStyle.invoke(this, currentComposer, 0)
        }
    }
}
