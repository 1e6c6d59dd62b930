/*
 * Two one-argument callbacks are chosen by id and share a Ref holder. Id 0 stores each visited
 * node with q set, so after a walk the holder has the last such node. Any other id passes the
 * holder, read as a String, to C_2.f.
 */
package app.bridge

import A0.o_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.ui.node.TraversableNode

class TraversalLambda(
    @JvmField val stash: Ref.ObjectRef<Any?>,
    @JvmField val id: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (id) {
            0 -> {
                val node = input as o_2
                var result = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                if (node.q) {
                    stash.element = node
                    // A stored node that also has p set has its subtree skipped, while the
                    // traversal continues elsewhere.
                    if (node.p) {
                        result = TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                    }
                }
                return result
            }
            else -> {
                val receiver = input as N0.j_2
                N0.C_2.f(receiver, stash.element as String)
                return Unit
            }
        }
    }
}
