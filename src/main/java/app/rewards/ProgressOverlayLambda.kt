/*
 * Draws a progress overlay only while the points state holds a number above zero. In that case it
 * opens a Box node and places a white-backed ProgressBox inside it, passing the amount, the texts
 * and two callbacks. When the points are zero or negative, neither the box nor the progress view
 * is emitted.
 */
package app.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.actions.ProgressDismissAction
import app.callbacks.ProgressAction
import app.common.ComposeNodes
import app.progress.ProgressBox
import app.dynamictext.AllDynamicTexts
import kotlin.jvm.internal.Lambda

/**
 * Both callbacks are stored widened to Function0 and cast back to ProgressAction and
 * ProgressDismissAction inside invoke.
 */
class ProgressOverlayLambda(
    @JvmField val pointsState: MutableState<*>,
    @JvmField val texts: AllDynamicTexts?,
    onProgressAction: ProgressAction,
    onDismiss: ProgressDismissAction,
    @JvmField val amountState: MutableState<*>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @JvmField
    val onProgressAction: Function0<*> = onProgressAction

    @JvmField
    val onDismiss: Function0<*> = onDismiss

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        if ((p2 and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if ((pointsState.value as Number).toInt() > 0) {
            val modifier: Modifier = Modifier
            // Box layout node
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            // The Box node uses the plain Modifier. The white background is applied only to the
            // ProgressBox.
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeNodes.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val backgroundModifier = modifier.background(Color.White, RectangleShape)
            // The amount is read from any Number as a Double. For example, an Int 150 becomes
            // 150.0.
            val amount = (amountState.value as Number).toDouble()
            val onProgressAction = this.onProgressAction as ProgressAction
            val onDismiss = this.onDismiss as ProgressDismissAction
            ProgressBox(backgroundModifier, this.texts, amount, onProgressAction, onDismiss, composer, 70)
            // endNode closes the Box opened above. It runs only in the branch that opened it.
            composer.endNode()
        }
    }
}
