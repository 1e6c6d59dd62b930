package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** A remembered composable lambda (Compose's composableLambda), under the name the lowered bodies call. */
fun composableLambda(key: Int, composer: Composer, block: Any): ComposableLambda = c0.d_2.c(key, composer, block)
