/**
 * Bridge: the shrunk name of shrinker outlines (k = append a Dp's text and the next label to a toString builder;
 * l = run a layout's modifier materializer, then open the layout's replaceable group).
 */
package A

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

object D_2 {
    @JvmStatic
    fun k(value: Float, builder: StringBuilder, label: String) {
        builder.append(Dp(value).toString())
        builder.append(label)
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @JvmStatic
    fun l(changed: Int, materializer: Any, updater: Any?, composer: Composer, key: Int) {
        (materializer as (Any?, Composer, Int) -> Unit).invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** m = close a lowered layout: its replaceable group, then the two nodes still open (inner, outer). */
    @JvmStatic
    fun m(composer: Composer, unused: Boolean, closeInner: Boolean, closeOuter: Boolean) {
        composer.endReplaceGroup()
        if (closeInner) composer.endNode()
        if (closeOuter) composer.endNode()
    }
}
