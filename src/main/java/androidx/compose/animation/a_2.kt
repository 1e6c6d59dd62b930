/**
 * Bridge: the shrunk name of androidx.compose.animation.AnimatedVisibilityKt (e = AnimatedVisibility(visible, modifier,
 * enter, exit, label, content) with its default mask).
 */
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import runtime.inComposition

/**
 * Each set bit of the default mask means the caller left that parameter out, so the library's
 * default is used instead. A null modifier, enter, exit or label also gets the default. Bit 0
 * (visible) is never checked.
 */
object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?, content: Function3<*, *, *, *>,
          composer: Composer, changed: Int, default: Int) = inComposition(composer) {
        // True when the bit is clear, meaning the argument was passed. For example, default = 12
        // (bits 2 and 3) keeps the modifier and label but uses fadeIn() + expandIn() and
        // shrinkOut() + fadeOut().
        fun given(bit: Int) = default and (1 shl bit) == 0
        // The content lambda is called with this scope, the current composer and changed 0.
        AnimatedVisibility(
            visible,
            if (given(1) && modifier != null) modifier else Modifier,
            if (given(2) && enter != null) enter else fadeIn() + expandIn(),
            if (given(3) && exit != null) exit else shrinkOut() + fadeOut(),
            if (given(4) && label != null) label else "AnimatedVisibility",
        ) { (content as Function3<AnimatedVisibilityScope, Composer, Int, Unit>)(this, currentComposer, 0) }
    }
}
