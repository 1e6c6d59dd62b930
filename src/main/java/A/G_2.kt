/**
 * Bridge: the shrunk name of a shrinker outline (q = updateRememberedValue(hash); apply(hash, setCompositeKeyHash);
 * d = a new MutableInteractionSource, remembered, where the remembered slot was empty; b = one step of a data
 * class's hashCode over a packed colour, (acc + its hash) * multiplier).
 */
package A

import androidx.compose.runtime.Composer

object G_2 {
    @JvmStatic
    fun <T> q(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** end(isNode) of the last group, end(isNode) of the node around it, then endRestartGroup() (a lowered body's close). */
    @JvmStatic
    fun e(composer: Composer, first: Boolean, second: Boolean): androidx.compose.runtime.ScopeUpdateScope? {
        if (first) composer.endNode() else composer.endReplaceGroup()
        if (second) composer.endNode() else composer.endReplaceGroup()
        return composer.endRestartGroup()
    }

    /** The remembered slot's first value: MutableInteractionSource(), stored with updateRememberedValue. */
    @JvmStatic
    fun d(composer: Composer): Any =
        androidx.compose.foundation.interaction.MutableInteractionSource().also { composer.updateRememberedValue(it) }

    /** One step of a data class's hashCode: (acc + the packed value's hash) * multiplier. */
    @JvmStatic
    fun b(acc: Int, multiplier: Int, value: Long): Int = (acc + value.hashCode()) * multiplier
}
