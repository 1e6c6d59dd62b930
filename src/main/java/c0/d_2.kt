/** Bridge: the shrunk name of androidx.compose.runtime.internal.ComposableLambdaKt (c = composableLambda(composer, key, true, block)). */
package c0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object d_2 {
    @JvmStatic
    fun c(key: Int, composer: Composer, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
