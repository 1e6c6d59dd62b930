/*
 * Stores the arguments of one of two composable calls so they can be replayed later as a
 * (Composer, Int) function. The secondary constructor that is used sets kind, and invoke
 * dispatches on it. SectionRenderer.renderSectionWithDefaults registers kind 0 on its restart
 * scope, so that a recomposition calls it again with the same modifier, content and flags.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposeUtils.updateChangedFlags

class DeferredRender private constructor(
    val kind: Int,
    val modifier: Modifier,
    val content: Any,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Any?, Any?, Unit> {
    constructor(modifier: Modifier, content: Function2<*, *, *>, changedFlags: Int, defaultFlags: Int) : this(0, modifier, content, changedFlags, defaultFlags)
    constructor(content: z.e_2, modifier: Modifier, changedFlags: Int, defaultFlags: Int) : this(1, modifier, content, changedFlags, defaultFlags)

    override fun invoke(p1: Any?, p2: Any?) {
        val selected = kind
        val composer = p1 as Composer
        val composition = p2 as Number
        composition.toInt()
        when (selected) {
            0 -> {
                // The stored changed value gets bit 0 set before updateChangedFlags runs, and
                // defaultFlags passes through unchanged.
                val flags = updateChangedFlags(changedFlags or 1)
                SectionRenderer.renderSectionWithDefaults(modifier, content as Function2<*, *, *>, composer, flags, defaultFlags)
            }
            else -> {
                // For kind 1 the roles swap: defaultFlags is the value that is updated and passed
                // as the flags, while changedFlags goes to f.e_2.v as an ordinary argument.
                val flags = updateChangedFlags(defaultFlags or 1)
                f.e_2.v(content as z.e_2, modifier, changedFlags, composer, flags)
            }
        }
    }
}
