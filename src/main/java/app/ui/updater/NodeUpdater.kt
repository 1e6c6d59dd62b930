/**
 * Bridge: Updater.set of Compose under the name the lowered layouts call (`y0.c_2.x0` elsewhere):
 * set(composer, value, setter) on the node being emitted (app/ui/lambdas2 ScreenContentLambda,
 * AddIngredientsContent, MenuFilterSheetLambda).
 */
package app.ui.updater

import androidx.compose.runtime.Composer

object NodeUpdater {
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = app.ui.compose7.ComposeHelpers.set(composer, value, block)
}
