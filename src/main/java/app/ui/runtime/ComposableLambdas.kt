/** Bridge: Compose's remembered composable lambda under the name the lowered code gives it (remember(key, composer, block) = rememberComposableLambda). */
package app.ui.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, composer: Composer, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
