/**
 * Bridge: the shrunk name of androidx.compose.foundation.text.KeyboardActions, built by the lowered code as
 * `K.t0_2(onDone, onNext, mask)` (the shrinker's short form of its default-mask constructor: bit 0 onDone, bit 2 onNext;
 * the registration form gives only the Next action, the contact form's search only Done).
 */
package K

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

typealias t0_2 = KeyboardActions

fun t0_2(onDone: ((KeyboardActionScope) -> Unit)?, onNext: ((KeyboardActionScope) -> Unit)?, mask: Int): KeyboardActions {
    val next: (KeyboardActionScope.() -> Unit)? = if (onNext == null || mask and 4 != 0) null else ({ onNext(this) })
    val done: (KeyboardActionScope.() -> Unit)? = if (onDone == null || mask and 1 != 0) null else ({ onDone(this) })
    return KeyboardActions(onDone = done, onNext = next)
}
