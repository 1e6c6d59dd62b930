/**
 * Bridge: ComposeUiNode.Companion's node factory and setters under the names the lowered layouts read
 * (app/ui/lambdas2 AddIngredientsContent, MenuFilterSheetLambda).
 */
package app.ui.node

object NodeSetters {
    @JvmField val CONSTRUCTOR = runtime.ComposeUtils.Constructor
    @JvmField val SET_MODIFIER = runtime.ComposeUtils.SetModifier
    @JvmField val SET_LOCAL_MAP = runtime.ComposeUtils.SetResolvedCompositionLocals
    @JvmField val SET_MEASURE_POLICY = runtime.ComposeUtils.SetMeasurePolicy
    @JvmField val SET_KEY_HASH = runtime.ComposeUtils.SetCompositeKeyHash
}
