package app.base

import androidx.compose.runtime.Composable
import app.menu.ui.ComposeHelpers

/**
 * Composable whose only output is a single ShadowDivider call.
 */
object ComposableSkipper {

    @Composable
    operator fun invoke() {
        ComposeHelpers.ShadowDivider(0L)
    }

    /** This composable as the lowered lambda app/base/ScreenDefaults hands to composableLambdaInstance. */
    @JvmField
    val instance: Function2<androidx.compose.runtime.Composer, Int, Unit> = { composer, _ -> runtime.inComposition(composer) { ComposableSkipper() } }

}
