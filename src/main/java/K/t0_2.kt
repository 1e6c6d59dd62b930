/**
 * Bridge: the shrunk name of androidx.compose.foundation.text.KeyboardActions: the lowered constructor
 * call that gives only the Next action (the others defaulted by the mask).
 */
package K

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

fun t0_2(onDone: ((KeyboardActionScope) -> Unit)?, onNext: (KeyboardActionScope) -> Unit, mask: Int): KeyboardActions {
    val next: KeyboardActionScope.() -> Unit = { onNext(this) }
    val done: (KeyboardActionScope.() -> Unit)? = if (onDone == null) null else ({ onDone(this) })
    return KeyboardActions(onDone = done, onNext = next)
}
