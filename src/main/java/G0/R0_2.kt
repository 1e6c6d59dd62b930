/**
 * Bridge: the shrunk name of androidx.compose.ui.node.SemanticsModifierNode (l0 =
 * shouldClearDescendantSemantics, n0 = shouldMergeDescendantSemantics, f0(config) = applySemantics on it).
 */
package G0

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration

typealias R0_2 = SemanticsModifierNode

fun SemanticsModifierNode.l0(): Boolean = shouldClearDescendantSemantics
fun SemanticsModifierNode.n0(): Boolean = shouldMergeDescendantSemantics
fun SemanticsModifierNode.f0(config: SemanticsConfiguration) = with(config) { applySemantics() }
