/*
 * Provides three-argument composable bodies chosen by a kind integer. Kind 0 remembers and returns
 * a pointer interop filter wired to a touch callback, and any other kind emits a centered,
 * full-size column holding a button. Both bodies take a Composer and a change-flags integer as
 * their second and third arguments. They must run inside composition, because they read and write
 * the composer's slot table.
 */
package app.bridge

import android.view.MotionEvent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

/** Merged three-argument composable lambdas; [kind] selects the body. */
public class ComposeSlotLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Modifier
                val composer = p2 as Composer
                p3 as Int

                // The filter is remembered in this replaceable group, so the same instance
                // survives recompositions. Only on the first pass, when the slot holds Empty, is a
                // new one created and stored.
                composer.startReplaceableGroup(374375707)
                val slotHolder: PointerInteropFilter =
                    composer.rememberedValue().let {
                        if (it == Composer.Companion.Empty) {
                            PointerInteropFilter().also(composer::updateRememberedValue)
                        } else it
                    }.let { it as PointerInteropFilter }

                // The callback and link are reassigned on every pass, so the kept filter always
                // uses the latest values of first and second.
                slotHolder.onTouchEvent = first as (MotionEvent) -> Boolean

                // Replace the stale link: detach the old one from its old owner,
                // attach the new one to this holder.
                slotHolder.requestDisallowInterceptTouchEvent?.let { old -> old.pointerInteropFilter = null }
                val newLink = second as RequestDisallowInterceptTouchEvent?
                slotHolder.requestDisallowInterceptTouchEvent = newLink
                newLink?.pointerInteropFilter = slotHolder

                composer.endReplaceableGroup()
                return slotHolder
            }

            else -> {
                val composer = p2 as Composer
                val k = p3 as Int
                // The bits masked by 0x51 must equal exactly 16 for skipping. For k = 0x30 the
                // mask gives 0x10, so the body may skip if the composer allows it; for k = 0x11
                // the mask gives 0x11, so the body recomposes.
                if ((k and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val policy = columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
                    val occurrenceKey = composer.compoundKeyHash
                    val cua = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(Modifier.fillMaxSize())
                    // Emit the column's layout node
                    run {
                        val factory = ComposeUiNode.Constructor
                        // Creates the node when inserting and reuses the existing one otherwise,
                        // then pushes the measure policy, composition locals and modifier onto it.
                        if (composer.applier is Applier<*>) {
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory)
                            } else {
                                composer.useNode()
                            }
                            // Update the node's properties
                            Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                            Updater<ComposeUiNode>(composer).set(cua, ComposeUiNode.SetResolvedCompositionLocals)

                            // The compound key hash is cached in a remembered slot. The node
                            // receives it only when the node is new or the hash differs from the
                            // one applied last time.
                            val modChanged = composer.inserting || composer.rememberedValue() != occurrenceKey
                            if (modChanged) {
                                composer.updateRememberedValue(occurrenceKey)
                                composer.apply(occurrenceKey, ComposeUiNode.SetCompositeKeyHash)
                            }
                            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

                            // The button is emitted before endNode closes the column node, so it
                            // becomes that node's child. Its click handler is built from the same
                            // first and second values.
                            ButtonComposables.button(
                                ClickActionLambda(5, first, second),
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                ButtonContentSingletons.content,
                                composer,
                                805306368,
                                510,
                            )

                            composer.endNode()
                        } else {
                            invalidApplier()
                        }
                    }
                }
                return Unit
            }
        }
    }
}
