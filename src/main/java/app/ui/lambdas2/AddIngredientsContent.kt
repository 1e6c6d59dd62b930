/*
 * Composable content lambda whose behaviour depends on startSuspends. Value 0 wraps the fragment's
 * content in its theme, 1 emits a padded row and runs a row body supplied by the caller, and any
 * other value draws a delivery-instruction label. Each branch casts the first and second fields to
 * its own types, so they must match the chosen branch or invoke throws ClassCastException. Every
 * branch runs the Compose skip test before emitting anything, and invoke always returns Unit.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.platform.ComposeView
import app.checkout.delivery.DeliveryInstructionColors
import app.composables.ComposableLambdas
import app.ui.helpers.UiHelpers
import app.layout.Arrangements
import app.layout.PaddingValues
import app.layout.RowContentScope
import app.layout.RowPolicies
import app.material.ButtonSizes
import app.location.compose.TextComposable
import app.runtime.MutableValueState
import androidx.compose.runtime.Applier as NodeApplier
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import app.dimens.AppTypography as AppTextStyles
import app.ui.content.FragmentContentLambda
import app.ui.keys.KeyHashUpdater
import app.ui.materialize.ModifierMaterializer
import app.ui.modifier.Alignments
import app.ui.modifier.EmptyModifier
import app.ui.node.NodeSetters
import app.ui.updater.NodeUpdater
import app.ui.utils.UiUtils
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.menu.fragments.AddIngredientsFragment

class AddIngredientsContent(val startSuspends: Int, val first: Any, val second: Any) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (startSuspends) {
            0 -> {
                kotlin.run {
                    val composer = composerArg as UiComposer
                    // When the masked changed flags equal 2 and the composer is skipping, the
                    // previous output is kept and the themed content is not rebuilt.
                    if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        val view = second as ComposeView
                        val fragment: BaseFragment = first as AddIngredientsFragment
                        // The inner content comes from rememberLambda with a fixed key and this
                        // composer, and is built from this fragment and view; themedContent
                        // receives it as the content to show inside the theme.
                        fragment.themedContent(
                            ComposableLambdas.rememberLambda(1878349786, composer, FragmentContentLambda(1, fragment, view)),
                            composer,
                            70
                        )
                    }
                }
            }
            1 -> {
                kotlin.run {
                    val composer = composerArg as UiComposer
                    // This branch masks the changed flags with 3 rather than 0xb. The body runs
                    // whenever that test fails or the composer is not skipping.
                    if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // The modifier starts from EmptyModifier and is given
                        // ButtonSizes.MIN_WIDTH, ButtonSizes.MIN_HEIGHT and the PaddingValues
                        // passed in first.
                        val modifier = f_2.e(
                            g_2.a(EmptyModifier.INSTANCE, ButtonSizes.MIN_WIDTH, ButtonSizes.MIN_HEIGHT),
                            first as PaddingValues
                        )
                        // The measure policy is computed before the node is opened because the
                        // setters below store it on the node.
                        val measurePolicy = RowPolicies.rowMeasurePolicy(
                            Arrangements.rowArrangement,
                            Alignments.rowAlignment,
                            composer,
                            54
                        )
                        val composerImpl = composer
                        val keyHash = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentCompositionLocalMap()
                        val materialized = ModifierMaterializer.materialize(composer, modifier)
                        val factory = NodeSetters.CONSTRUCTOR
                        // A layout node can only be emitted with a NodeApplier. With any other
                        // applier, UiUtils.invalidApplier runs and invoke ends by throwing.
                        if (composerImpl.applier !is NodeApplier<*>) {
                            UiUtils.invalidApplier()
                            throw NullPointerException()
                        }
                        // Emits the row node and places the content lambda inside it
                        composerImpl.startReusableNode()
                        // On first composition a new node is built with NodeSetters.CONSTRUCTOR.
                        // On recomposition the node already in the slot is reused, and the setters
                        // that follow refresh its properties.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                        NodeUpdater.set(composer, localMap, NodeSetters.SET_LOCAL_MAP)
                        val setKeyHash = NodeSetters.SET_KEY_HASH
                        // The key hash is written only for a new node or when the remembered hash
                        // no longer matches, so unchanged recompositions skip this setter.
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)
                        @Suppress("UNCHECKED_CAST")
                        (second as Function3<Any?, Any?, Any?, Any?>).invoke(RowContentScope.INSTANCE, composer, 6)
                        // end(true) closes the node opened by startReusableNode. Without it, later
                        // siblings would be nested inside this row.
                        composerImpl.end(true)
                    }
                }
            }
            else -> kotlin.run {
                val composer = composerArg as UiComposer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val restBaseStringRes = UiHelpers.getStringResource(composer, R.string.label_delivery_instruction)
                    val expandedState = second as MutableValueState<*>
                    val expanded = expandedState.value as Boolean
                    val restOfName = first as String
                    // For example, expanded false with an empty text picks collapsedLabel.
                    // Expanded true, or any non-empty text such as "gate code", picks
                    // floatingLabel.
                    val style = if (!expanded && restOfName.length <= 0) {
                        AppTextStyles.collapsedLabel
                    } else {
                        AppTextStyles.floatingLabel
                    }
                    // The colour comes from the same expanded flag and text, so the label's colour
                    // and style change together.
                    TextComposable(
                        restBaseStringRes, null,
                        DeliveryInstructionColors.labelColor(expandedState.value as Boolean, restOfName, composer),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
                    )
                }
            }
        }
        return Unit
    }
}
