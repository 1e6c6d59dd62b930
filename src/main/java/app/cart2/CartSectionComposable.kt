/*
 * Emits one cart section as a column layout node. When its inputs are unchanged it skips.
 * Otherwise it creates or reuses the node, then sets the measure policy, composition locals, key
 * hash and modifier. It then composes the section body and, unless read-only, a row label whose
 * click does nothing. The node must be started before its children and ended after them, so these
 * calls have to stay in this order.
 */
package app.cart2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.cart.model.CartSectionUiModel
import app.ui.common.rowLabel
import app.ui.lambdas2.ActionLambda

class CartSectionComposable(
    private val sectionData: CartSectionUiModel,
    private val showPrice: Boolean,
    private val isReadOnly: Boolean,
    private val showDivider: Boolean,
    private val label: String,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // This parses left to right as (changed and 0xb) xor 2, which is zero only when the masked
        // flags equal 2. For example, changed = 2 gives 2 xor 2 = 0 and may skip, while changed =
        // 3 gives 1 and recomposes.
        if ((changed and 0xb xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()

            return
        }

        // Column layout node with the default top arrangement and start alignment.
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val modifier = materializeModifier(composer, Modifier)
        val factory = ComposeUiNode.Constructor
        if (composer.applier !is Applier<*>) {
            ActionLambda.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created from the factory on first composition; on recomposition the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is applied only when inserting or when it differs from the remembered
        // value, so recomposition with an unchanged hash leaves the node alone.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

        CartSection(sectionData, showPrice, composer, 8)

        // Wrapping the optional label in its own group keeps the slot layout consistent whether or
        // not the label is emitted.
        composer.startReplaceableGroup(-474290863)
        if (!isReadOnly) rowLabel(showDivider, label, false, NoOpAction.INSTANCE, composer, 3456)

        composer.endReplaceableGroup()
        composer.endNode()
    }

}
