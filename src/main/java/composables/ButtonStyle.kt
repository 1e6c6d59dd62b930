package composables

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda held once for all its callers (the ComposableSingletons' fields of the lowered
 * code, e.g. app/rewards/RewardsKeys.java): Compose's own, made from its key, tracking flag and body.
 */
class ButtonStyle(tracked: Boolean, key: Int, block: Any) : ComposableLambda by composableLambdaInstance(key, tracked, block)
