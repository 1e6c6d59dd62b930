/*
 * A composable lambda with no content: it only skips its group when the changed bits mask to 2 and
 * the composer is skipping.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object EmptyComposableLambda : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2) {
            val impl = composer
            if (impl.skipping) {
                impl.skipToGroupEnd()
            }
        }
    }
}
