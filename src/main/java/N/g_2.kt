/**
 * Bridge: the shrunk name of foundation's TextAnnotatedStringNode (internal: typed by its public base, a draw node),
 * as its setShowSubstitution semantics step reads it: D = its text substitution (c = isShowingSubstitution), z = its
 * onShowTranslation callback (private: reflection). The invalidations it then runs: a_2.G = invalidateSemantics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics

typealias g_2 = DrawModifierNode

private val onShowTranslation by lazy {
    TextAnnotatedStringNode::class.java.getDeclaredField("onShowTranslation").apply { isAccessible = true }
}

val DrawModifierNode.D: TextAnnotatedStringNode.TextSubstitutionValue?
    get() = (this as TextAnnotatedStringNode).textSubstitution

@Suppress("UNCHECKED_CAST")
val DrawModifierNode.z: ((TextAnnotatedStringNode.TextSubstitutionValue) -> Unit)?
    get() = onShowTranslation.get(this) as ((TextAnnotatedStringNode.TextSubstitutionValue) -> Unit)?

var TextAnnotatedStringNode.TextSubstitutionValue.c: Boolean
    get() = isShowingSubstitution
    set(value) { isShowingSubstitution = value }

fun a.a_2.G(node: DrawModifierNode) = (node as SemanticsModifierNode).invalidateSemantics()
