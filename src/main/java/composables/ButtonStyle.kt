package composables

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The shared composable lambdas of the first commit's Java singletons (`RewardsKeys*`, the checkout's `*Tokens`),
 * built as `(tracked, key, body)`: Compose's own composable lambda of that key and body, so a screen invokes it
 * with its scope, composer and change flags.
 */
class ButtonStyle(tracked: Boolean, key: Int, block: Any) : ComposableLambda by composableLambdaInstance(key, tracked, block)
