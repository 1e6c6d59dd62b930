package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** The lowered screens' remembered composable lambdas: create(key, composer, block) is Compose's composableLambda. */
object ComposableLambdas {
    @JvmStatic
    fun create(key: Int, composer: Composer, block: Any): ComposableLambda =
        composableLambda(composer, key, true, block)

    /** The name AddIngredientsContent gives [create]. */
    @JvmStatic
    fun rememberLambda(key: Int, composer: Composer, block: Any): ComposableLambda = create(key, composer, block)
}
