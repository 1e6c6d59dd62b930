/** Bridge: the shrunk name of androidx.compose.ui.node.ComposeUiNode.Companion (node factory and setters, fields in declaration order). */
package G0

import runtime.ComposeUtils

/**
 * Exposes the node-building and node-setting lambdas of runtime.ComposeUtils as static fields.
 */
object o_2 {
    /**
     * b and c take no arguments and return the new node as Any.
     */
    @JvmField val b: () -> Any = ComposeUtils.Constructor
    @JvmField val c: () -> Any = ComposeUtils.VirtualConstructor
    /**
     * d through j each take two untyped arguments, so the casts inside ComposeUtils decide what
     * may be passed.
     */
    @JvmField val d: (Any?, Any?) -> Unit = ComposeUtils.SetModifier
    @JvmField val e: (Any?, Any?) -> Unit = ComposeUtils.SetDensity
    @JvmField val f: (Any?, Any?) -> Unit = ComposeUtils.SetResolvedCompositionLocals
    @JvmField val g: (Any?, Any?) -> Unit = ComposeUtils.SetMeasurePolicy
    @JvmField val h: (Any?, Any?) -> Unit = ComposeUtils.SetLayoutDirection
    @JvmField val i: (Any?, Any?) -> Unit = ComposeUtils.SetViewConfiguration
    @JvmField val j: (Any?, Any?) -> Unit = ComposeUtils.SetCompositeKeyHash
}
