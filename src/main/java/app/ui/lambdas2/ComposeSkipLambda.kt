/*
 * An empty composable body that only skips to its group end when the skip check passes.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer

object ComposeSkipLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
