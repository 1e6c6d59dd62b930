/**
 * Bridge: ComposeUiNode.Companion's node factory and setters under the names app/ui/lambdas2/ScreenContentLambda reads.
 */
package app.ui.node

object LayoutNodes {
    @JvmField val constructor = runtime.ComposeUtils.Constructor
    @JvmField val setModifier = runtime.ComposeUtils.SetModifier
    @JvmField val setResolvedCompositionLocals = runtime.ComposeUtils.SetResolvedCompositionLocals
    @JvmField val setMeasurePolicy = runtime.ComposeUtils.SetMeasurePolicy
    @JvmField val setCompositeKeyHash = runtime.ComposeUtils.SetCompositeKeyHash
}
