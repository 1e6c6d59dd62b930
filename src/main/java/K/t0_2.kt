/**
 * Bridge: the shrunk name of androidx.compose.foundation.text.KeyboardActions, built by the lowered code as
 * `K.t0_2(onDone, onNext, mask)` (the shrinker's short form of its default-mask constructor: bit 0 onDone, bit 2 onNext).
 */
package K

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

typealias t0_2 = KeyboardActions

@Suppress("UNCHECKED_CAST")
fun t0_2(onDone: Function1<*, *>?, onNext: Function1<*, *>?, mask: Int) = KeyboardActions(
    onDone = if (mask and 1 == 0) onDone as (KeyboardActionScope.() -> Unit)? else null,
    onNext = if (mask and 4 == 0) onNext as (KeyboardActionScope.() -> Unit)? else null
)
