package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** A remembered composable lambda (Compose's composableLambda), under the name the lowered bodies call. */
fun composableLambda(key: Int, composer: Composer, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
