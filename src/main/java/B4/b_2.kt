/**
 * Bridge: the shrunk name of shrinker outlines of lowered layouts (d = a string resource read inside its own
 * replace group; g = the four ends that close a lowered Column or Row: its content group, its node, the layout's
 * group and the column's own group, each end(isNode) in turn).
 */
package B4

import androidx.compose.runtime.Composer

object b_2 {
    /** startReplaceGroup(key), stringResource(id), then end(isNode) of that group. */
    @JvmStatic
    fun d(composer: Composer, key: Int, id: Int, composer2: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = runtime.ComposeUtils.stringResource(id, composer2)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return text
    }

    /** end(isNode) four times, with the flags in the order given. */
    @JvmStatic
    fun g(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (isNode in booleanArrayOf(first, second, third, fourth)) {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
        }
    }
}
