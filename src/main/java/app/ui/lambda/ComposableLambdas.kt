/** Bridge: Compose's remembered composable lambda under the name the lowered rewards pieces give it (rememberLambda(key, composer, block)). */
package app.ui.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object ComposableLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, composer: Composer, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
