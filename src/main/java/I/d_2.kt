/**
 * Bridge: the shrunk name of foundation's ToggleableNode (private to its file, so the alias is its public supertype
 * Modifier.Node): I = value, J = onValueChange, read through the accessors the class keeps for its own click lambda.
 */
package I

import androidx.compose.ui.Modifier

typealias d_2 = Modifier.Node

private val toggleable by lazy { Class.forName("androidx.compose.foundation.selection.ToggleableNode") }

val Modifier.Node.I: Boolean get() = toggleable.getMethod("access\$getValue\$p", toggleable).invoke(null, this) as Boolean

@Suppress("UNCHECKED_CAST")
val Modifier.Node.J: (Boolean) -> Unit
    get() = toggleable.getMethod("access\$getOnValueChange\$p", toggleable).invoke(null, this) as (Boolean) -> Unit
