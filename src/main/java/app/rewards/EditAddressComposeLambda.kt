/*
 * Holds three composable bodies, and kind picks which one runs. Kind 0 draws a bordered box
 * holding a padded column that shows an active or completed challenge and its actions. Kind 1
 * builds a popup layout node whose content comes from a MutableState. Any other kind sets the
 * edit-address fragment's overlay, composes its content and attaches LiveData observers. Each
 * layout node is built in the same order: read the key hash and locals, materialize the modifier,
 * start a reusable node, create or reuse it, then set the policy, locals, key hash and modifier
 * before the content and endNode.
 */
package app.rewards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.PopupLayout
import app.callbacks.BoundCallback
import app.callbacks.ValueHandler
import app.challenges.ChallengeActions
import app.challenges.status.ActiveChallengeStatus
import app.challenges.status.CompletedChallengeStatus
import app.common.ComposeNodes
import app.common.FragmentAction
import app.components.ChallengeViews
import app.components.ModifierExtensions
import app.compose.ComposableLambdas
import app.content.StateContentLambda
import app.layout.LiveDataAction
import app.location.AddressContentLambda
import app.popup.PopupMeasurePolicy
import app.popup.PopupSemantics
import app.dynamictext.AllDynamicTexts
import app.dimens.AppColors
import app.dimens.AppThemeDimens as Dimensions
import app.util.SamObserver
import app.loyalty2.CompletedChallengeUIModel
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import kotlin.jvm.internal.Lambda

/**
 * arg and view are untyped and are cast differently in each branch. Kind 0 needs a
 * CompletedChallengeUIModel and an AllDynamicTexts or null. Kind 1 needs a PopupLayout and a
 * MutableState. Any other kind needs an EditAddressFragment and a ComposeView. A mismatch fails at
 * the cast.
 */
class EditAddressComposeLambda(
    @JvmField val kind: Int,
    @JvmField val arg: Any?,
    @JvmField val view: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        when (kind) {
            0 -> {
                // When the masked flags equal 2 and the composer allows skipping, none of the box,
                // column or challenge content is recomposed.
                if ((p2 and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier: Modifier = Modifier
                    // The border goes only on the outer box. Its width and corner radius are read
                    // from the current theme dimensions.
                    val borderModifier = ModifierExtensions.border(
                        modifier,
                        Dimensions.current(composer).borderWidth,
                        AppColors.border,
                        RoundedCornerShape(Dimensions.current(composer).cornerRadius)
                    )
                    // Box layout node
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The key hash and locals are captured before startReusableNode, so they are
                    // the values in effect at this node's position in the composition.
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(borderModifier)
                    val factory = ComposeUiNode.Constructor
                    // The applier check runs once, and its result is reused for the column node
                    // below. If the applier is not an Applier, the code calls invalidApplier.
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    // On the first composition a fresh node is created from the factory. On
                    // recomposition the node already in this slot is reused, and only its
                    // properties are set again.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insert or when the remembered value differs
                    // from it, so an unchanged hash causes no node update.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeNodes.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
                    // The column modifier is built from the plain Modifier, not borderModifier, so
                    // the border stays on the box alone. The theme spacing is passed three times
                    // and 0.0f once.
                    val paddedModifier = androidx.compose.foundation.layout.f_2.j(
                        androidx.compose.foundation.layout.g_2.c(modifier, 1.0f),
                        Dimensions.current(composer).spacing,
                        Dimensions.current(composer).spacing,
                        0.0f,
                        Dimensions.current(composer).spacing,
                        4
                    )
                    // Column layout node
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(paddedModifier)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These setters reuse the updater keys fetched for the box, in the same order,
                    // so the column is configured just like the box.
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeNodes.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                    // Reading arg here is why kind 0 must be constructed with a
                    // CompletedChallengeUIModel.
                    val state = arg as CompletedChallengeUIModel
                    val status = state.status
                    // Each status case gets its own replace group with a distinct key, so
                    // switching between active, completed and any other status replaces the
                    // subtree. The fallback group is empty and emits nothing.
                    if (status is ActiveChallengeStatus) {
                        composer.startReplaceGroup(1734276565)
                        // If the texts object is null, or its reward text or toggle error is null,
                        // the error string falls back to empty.
                        val view = view as AllDynamicTexts?
                        val rewardsToggleErrorText = view?.rewardDynamicText?.rewardsToggleError ?: ""
                        ChallengeViews.ActiveChallenge(
                            status.current,
                            status.target,
                            rewardsToggleErrorText,
                            false,
                            state.onToggle,
                            composer,
                            0,
                            8
                        )
                        composer.endReplaceGroup()
                    } else if (status is CompletedChallengeStatus) {
                        // A completed status shows its detail and label. Unlike the active case,
                        // no toggle callback is passed.
                        composer.startReplaceGroup(-221133144)
                        ChallengeViews.CompletedChallenge(status.detail, status.label, 0, composer)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1735043846)
                        composer.endReplaceGroup()
                    }
                    // Actions are drawn for every status, after the status block and still inside
                    // the column.
                    ChallengeActions(state, composer, 56)
                    // The two endNode calls close the column and then the box, matching the two
                    // startReusableNode calls above.
                    composer.endNode()
                    composer.endNode()
                }
            }
            1 -> {
                // This branch masks the flags with 3 instead of 0xb, but it still skips only when
                // the masked value is 2.
                if ((p2 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val semanticsModifier = Modifier.semantics(false, PopupSemantics.properties)
                    val popupLayout = arg as PopupLayout
                    // The positioned callback is remembered. It is rebuilt only when the
                    // PopupLayout instance changes or nothing is stored yet, so the same
                    // BoundCallback is kept across recompositions.
                    val layoutChanged = composer.changedInstance(popupLayout)
                    var onPositioned = composer.rememberedValue()
                    if (layoutChanged || onPositioned == Composer.Empty) {
                        onPositioned = BoundCallback(popupLayout, 8)
                        composer.updateRememberedValue(onPositioned)
                    }
                    // Alpha stays 0 until the popup layout reports that it can calculate its
                    // position. Until then the node takes part in layout but draws nothing
                    // visible.
                    @Suppress("UNCHECKED_CAST")
                    val layoutModifier = semanticsModifier
                        .onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
                        .alpha(if (popupLayout.canCalculatePosition) 1.0f else 0.0f)
                    // view must be a MutableState here. Its content lambda is wrapped with a fixed
                    // key and invoked inside the popup node below.
                    val content = ComposableLambdas.create(
                        606497925,
                        composer,
                        StateContentLambda(view as MutableState<*>, 3)
                    )
                    val measurePolicy = PopupMeasurePolicy.instance
                    // Popup layout node
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(layoutModifier)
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
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodes.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The content runs after every node property is set and before endNode, so its
                    // children are attached under this popup node.
                    content.invoke(composer, 6)
                    composer.endNode()
                }
            }
            else -> {
                if ((p2 and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every kind other than 0 and 1 lands here, and needs an EditAddressFragment
                    // in arg and a ComposeView in view.
                    val fragment = arg as EditAddressFragment
                    // The navigation flag picks the overlay. When it is true, the overlay uses the
                    // primary color and false. Otherwise it uses white and true. Each choice sits
                    // in its own replace group.
                    if (fragment.navigateProfileToEditAddress) {
                        composer.startReplaceGroup(608422157)
                        val color = AppColors.primary
                        fragment.setOverlayVisible(color, false, composer, 566)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(608424653)
                        val color = Color.White
                        fragment.setOverlayVisible(color, true, composer, 566)
                        composer.endReplaceGroup()
                    }
                    // The fragment's content wrapper receives an AddressContentLambda bound to
                    // both the fragment and the ComposeView cast from view.
                    fragment.ComposeContent(
                        ComposableLambdas.create(
                            -1159841728,
                            composer,
                            AddressContentLambda(2, fragment, view as ComposeView)
                        ),
                        composer,
                        70
                    )
                    // Four LiveData streams are observed from within composition. Each uses
                    // viewLifecycleOwner and a SamObserver wrapping a fragment-bound handler, so
                    // LiveData drops each observer when that lifecycle is destroyed.
                    val uiState = fragment.viewModel.uiState
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    val uiStateAction = FragmentAction(fragment, 9)
                    uiState.observe(viewLifecycleOwner, SamObserver(uiStateAction))
                    val hasChallengesState = fragment.viewModel.hasChallengesState
                    val challengesOwner = fragment.viewLifecycleOwner
                    val challengesHandler = ValueHandler(fragment, 10)
                    hasChallengesState.observe(challengesOwner, SamObserver(challengesHandler))
                    val emptyFlagState = fragment.viewModel.emptyFlagState
                    val emptyFlagOwner = fragment.viewLifecycleOwner
                    val emptyFlagCallback = BoundCallback(fragment, 14)
                    emptyFlagState.observe(emptyFlagOwner, SamObserver(emptyFlagCallback))
                    val sortState = fragment.viewModel.sortState
                    val sortOwner = fragment.viewLifecycleOwner
                    val sortAction = LiveDataAction(fragment, 11)
                    sortState.observe(sortOwner, SamObserver(sortAction))
                }
            }
        }
    }
}
