/**
 * Bridge: Compose's `Modifier.semantics(mergeDescendants, properties)` as the static lowered layouts call it
 * (`SemanticsModifiers.semantics(modifier, false, block)`; the block is a merged lambda over its receiver).
 */
package app.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

object SemanticsModifiers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants) { (properties as (Any?) -> Any?).invoke(this) }
}
