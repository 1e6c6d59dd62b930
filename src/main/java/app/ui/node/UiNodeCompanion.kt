/**
 * Bridge: ComposeUiNode.Companion's node factory and setters under the names app/rewards TooltipHeaderContent
 * and CollapsingLayoutContent read.
 */
package app.ui.node

object UiNodeCompanion {
    @JvmField val nodeFactory = runtime.ComposeUtils.Constructor
    @JvmField val setModifier = runtime.ComposeUtils.SetModifier
    @JvmField val setResolvedCompositionLocals = runtime.ComposeUtils.SetResolvedCompositionLocals
    @JvmField val setMeasurePolicy = runtime.ComposeUtils.SetMeasurePolicy
    @JvmField val setCompositeKeyHash = runtime.ComposeUtils.SetCompositeKeyHash
}
