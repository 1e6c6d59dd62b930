package app.runtime

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda made from the lowered code's lambda object [block] (the runtime's
 * composableLambdaInstance), typed as the slot it is handed to (a lazy list's item content).
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> ComposableBlock(tracked: Boolean, key: Int, block: Any): T = composableLambdaInstance(key, tracked, block) as T
