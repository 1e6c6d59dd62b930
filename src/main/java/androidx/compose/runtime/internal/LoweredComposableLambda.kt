/**
 * Bridge: the lowered form of androidx.compose.runtime.internal.rememberComposableLambda(key, tracked, block) (with
 * the composer and change flags) that lowered code calls under its real name.
 */
@file:JvmName("LoweredComposableLambda")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import runtime.inComposition

@Suppress("UNUSED_PARAMETER")
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): ComposableLambda =
    inComposition(composer) { rememberComposableLambda(key, tracked, block) }
