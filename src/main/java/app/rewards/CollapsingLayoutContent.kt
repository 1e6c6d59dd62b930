/*
 * Supplies two composable bodies, chosen by kind. Kind 0 lays out a column holding the rewards tab
 * row, a divider and a horizontal pager whose pages come from HorizontalPagerContent. Any other
 * kind wraps a SnackbarEntry's content in a box that fades and scales. The four constructor slots
 * are untyped, and each branch casts them when it uses them, so callers must fill them in the
 * order the chosen kind expects. Both branches emit their node in the same order: start a reusable
 * node, create or reuse it, set measure policy, locals, key hash and modifier, emit the children,
 * then end the node.
 */
package app.rewards

import app.animation.AnimatedFloat
import app.animation.AnimatedFloatFactory
import app.animation.Easings
import app.animation.TweenAnimation
import app.checkout.support.Arrangements
import app.checkout.support.BoxLayout
import app.checkout.support.ColumnLayout
import app.dynamictext.RewardDynamicText
import app.material.FadeTransitionState
import app.material.OpacityAnimationEffect
import app.material.ScaleAnimationEffect
import app.material.SnackbarEntry
import app.material.state
import app.material.valueState
import app.ui.lambdas2.invoke
import app.rewards2.RewardsViewModel
import app.ui.actions.CallbackLambda
import app.ui.actions.ReceiverLambda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.ui.compose.ComposerDefaults
import androidx.compose.runtime.Composer as ComposerImpl
import app.ui.compose.Effects
import androidx.compose.runtime.MutableState
import app.ui.compose7.ComposeHelpers
import app.ui.errors.ComposeErrors
import app.ui.graphics.Shapes
import app.ui.hash.CompositionHelpers
import app.ui.lambda.ComposableLambdas
import app.ui.materialize.ComposedModifiers
import app.ui.modifier.Alignments
import app.ui.modifier.ModifierCompanion
import app.ui.node.UiNodeCompanion
import app.ui.semantics.SemanticsModifiers
import app.dimens.AppColors
import app.ui.widgets.Dividers
import app.ui.widgets.RewardsTabs
import com.google.accompanist.pager.PagerState
import P.b
import U.end

/**
 * The slots are cast only when a branch runs, so a wrong type shows up as a ClassCastException at
 * that point. Kind 0 expects PagerState, RewardsViewModel, a MutableState and a RewardDynamicText.
 * Other kinds expect two SnackbarEntry values, an ArrayList and a FadeTransitionState.
 */
class CollapsingLayoutContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function3<Any, Composer, Int, Unit> {
    /**
     * Kind 0 ignores scope. For any other kind, scope is the composable content to wrap.
     */
    override fun invoke(scope: Any, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Skips when nothing the content reads has changed.
                if ((flags and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = ModifierCompanion.instance
                    val fillModifier = androidx.compose.foundation.layout.g_2.c
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val composerImpl = composer
                    // The key hash, composition locals and materialized modifier are gathered
                    // before the node is started. The box node below and TooltipHeaderContent
                    // repeat this same sequence.
                    val compoundKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, fillModifier)
                    val factory = UiNodeCompanion.nodeFactory
                    // Reports an invalid applier through ComposeErrors before any node is created
                    // or reused.
                    if (composerImpl.applier !is Applier<*>) {
                        ComposeErrors.invalidApplier()
                    }
                    // Emits the column node holding the tabs, the divider and the pager.
                    composerImpl.startReusableNode()
                    // On first composition a new node is built from the shared factory. On
                    // recomposition the existing node is reused, and only the setters below update
                    // it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.set(composer, measurePolicy, UiNodeCompanion.setMeasurePolicy)
                    ComposeHelpers.set(composer, localMap, UiNodeCompanion.setResolvedCompositionLocals)
                    val setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash
                    // The key hash is written only while inserting or when the remembered value
                    // differs from the current hash, so an unchanged node keeps its value.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                        CompositionHelpers.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    ComposeHelpers.set(composer, materialized, UiNodeCompanion.setModifier)
                    // The tab row and the pager receive the same PagerState and view model
                    // instances.
                    val pagerState = first as PagerState
                    val viewModel = second as RewardsViewModel
                    RewardsTabs.tabRow(pagerState, viewModel, composer, 70)
                    Dividers.divider(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0f),
                            AppColors.dividerBackground, Shapes.rectangle
                        ), 0L, 0.0f, 0.0f, composer, 6, 14
                    )
                    // Each page is drawn by a HorizontalPagerContent of kind 0, built from the
                    // view model, the third slot as a MutableState and the fourth as a
                    // RewardDynamicText. The lambda is remembered under a fixed key, so the pager
                    // gets the same instance across recompositions.
                    Pager.HorizontalPager___WMjBM(
                        pagerState, null, false, 0.0f, false, null, null, null,
                        ComposableLambdas.rememberLambda(658465157, composer, HorizontalPagerContent(viewModel, third as MutableState<Any?>, fourth as RewardDynamicText, 0)),
                        composer, 100663302
                    )
                    // Closes the column node opened by startReusableNode. Every start needs this
                    // matching end to keep the composer's groups balanced.
                    composerImpl.end(true)
                }
            }
            else -> {
                val content = scope as (Composer, Int) -> Unit
                var changedFlags = flags
                // When the caller left the content's change bits unset, they are filled from
                // composer.changed: 4 if the lambda changed, 2 if it did not. This gives the skip
                // test below a known state.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(content)) 4 else 2)
                }
                // Skips when the wrapped content is unchanged.
                if ((changedFlags and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Fades and scales the entry in when it is the current one, out otherwise.
                    val current = second as SnackbarEntry
                    val key = first as SnackbarEntry
                    // visible is true only for the entry equal to the current one. It selects the
                    // timing and the starting value of both animations.
                    val visible = key == current
                    val duration: Int
                    // Entering uses a duration of 150 and leaving uses 75, for both opacity and
                    // scale.
                    if (visible) {
                        duration = 150
                    } else {
                        duration = 75
                    }
                    val delay: Int
                    if (visible) {
                        // Null items in the third slot are dropped before counting. An entering
                        // entry is delayed by 75 unless exactly one item remains; for example, [a,
                        // null, b] leaves 2, so delay is 75, while [a, null] leaves 1, so delay is
                        // 0. A leaving entry is never delayed.
                        val items = third as ArrayList<*>
                        val present = ArrayList<Any>(items.size)
                        val size = items.size
                        for (index in 0 until size) {
                            val item = items[index]
                            if (item != null) {
                                present.add(item)
                            }
                        }
                        if (present.size != 1) {
                            delay = 75
                        } else {
                            delay = 0
                        }
                    } else {
                        delay = 0
                    }
                    val linear = Easings.linear
                    // Opacity uses a linear tween. Scale below uses the same duration and delay
                    // with fastOutSlowIn easing.
                    val opacitySpec = TweenAnimation(duration, delay, linear)
                    val composerImpl = composer
                    val keyChanged = composerImpl.changed(key)
                    val transitionState = fourth as FadeTransitionState
                    // The finish callback is rebuilt only when the key or the transition state
                    // changes, or when its slot still holds ComposerDefaults.empty on first
                    // composition. Otherwise the remembered instance is reused.
                    val finishInvalid = keyChanged or composerImpl.changed(transitionState)
                    var onFinished = composerImpl.rememberedValue()
                    val empty = ComposerDefaults.empty
                    if (finishInvalid || onFinished === empty) {
                        onFinished = CallbackLambda(4, key, transitionState)
                        composerImpl.updateRememberedValue(onFinished)
                    }
                    val finishAction = onFinished as () -> Unit
                    // Created once per slot, with a starting value of 0 when entering and 1 when
                    // leaving. Later recompositions keep the animated value rather than resetting
                    // it.
                    var opacity = composerImpl.rememberedValue()
                    if (opacity === empty) {
                        opacity = AnimatedFloatFactory.create(if (!visible) 1.0f else 0.0f)
                        composerImpl.updateRememberedValue(opacity)
                    }
                    val opacityAnimatable = opacity as AnimatedFloat
                    // The opacity effect is recreated when the animatable, visibility, spec or
                    // finish callback changes. changedInstance compares the callback by identity.
                    val opacityInvalid = composerImpl.changed(opacityAnimatable) or composerImpl.changed(visible) or
                        composerImpl.changed(opacitySpec) or composerImpl.changedInstance(finishAction)
                    var opacityEffect = composerImpl.rememberedValue()
                    if (opacityInvalid || opacityEffect === empty) {
                        opacityEffect = OpacityAnimationEffect(opacityAnimatable, visible, opacitySpec, finishAction, null)
                        composerImpl.updateRememberedValue(opacityEffect)
                    }
                    // visible is passed as the effect key alongside the remembered opacity effect.
                    Effects.launchedEffect(composerImpl, visible, opacityEffect as (Any?, Any?) -> Any?)
                    val opacityState = opacityAnimatable.state
                    val fastOutSlowIn = Easings.fastOutSlowIn
                    val scaleSpec = TweenAnimation(duration, delay, fastOutSlowIn)
                    var scale = composerImpl.rememberedValue()
                    if (scale === empty) {
                        // Scale starts at 0.8 when entering and 1.0 when leaving. Like opacity, it
                        // is created only once per slot.
                        scale = AnimatedFloatFactory.create(if (visible) 0.8f else 1.0f)
                        composerImpl.updateRememberedValue(scale)
                    }
                    val scaleAnimatable = scale as AnimatedFloat
                    // Unlike opacity, the scale effect does not receive finishAction, so only the
                    // opacity effect is tied to the transition state.
                    val scaleInvalid = composerImpl.changed(scaleAnimatable) or composerImpl.changed(visible) or composerImpl.changed(scaleSpec)
                    var scaleEffect = composerImpl.rememberedValue()
                    if (scaleInvalid || scaleEffect === empty) {
                        scaleEffect = ScaleAnimationEffect(scaleAnimatable, visible, scaleSpec, null)
                        composerImpl.updateRememberedValue(scaleEffect)
                    }
                    Effects.launchedEffect(composerImpl, visible, scaleEffect as (Any?, Any?) -> Any?)
                    val scaleState = scaleAnimatable.state
                    val layered = androidx.compose.ui.graphics.a_2.b(
                        ModifierCompanion.instance, (scaleState.valueState.value as Number).toFloat(),
                        (scaleState.valueState.value as Number).toFloat(), (opacityState.valueState.value as Number).toFloat(), 0.0f,
                        null, false, 131064
                    )
                    // The semantics block captures the entry key and is rebuilt only when that key
                    // changes.
                    val semanticsInvalid = composerImpl.changed(key)
                    var semanticsBlock = composerImpl.rememberedValue()
                    if (semanticsInvalid || semanticsBlock === empty) {
                        semanticsBlock = ReceiverLambda(key, 6)
                        composerImpl.updateRememberedValue(semanticsBlock)
                    }
                    val semanticModifier = SemanticsModifiers.semantics(layered, false, semanticsBlock as (Any?) -> Unit)
                    val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false)
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocalMap = composerImpl.currentCompositionLocalMap()
                    val boxModifier = ComposedModifiers.materialize(composerImpl, semanticModifier)
                    val boxFactory = UiNodeCompanion.nodeFactory
                    if (composerImpl.applier !is Applier<*>) {
                        ComposeErrors.invalidApplier()
                    }
                    // Emits the box node that wraps the content.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(boxFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.set(composerImpl, boxPolicy, UiNodeCompanion.setMeasurePolicy)
                    ComposeHelpers.set(composerImpl, boxLocalMap, UiNodeCompanion.setResolvedCompositionLocals)
                    val setBoxKeyHash = UiNodeCompanion.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        CompositionHelpers.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setBoxKeyHash)
                    }
                    ComposeHelpers.set(composerImpl, boxModifier, UiNodeCompanion.setModifier)
                    // Only the content's own change bits (mask 0xe) are forwarded, so the child
                    // sees whether the lambda itself changed.
                    content.invoke(composerImpl, changedFlags and 0xe)
                    // Closes the box node. This is reached only on the non-skipping path that
                    // opened it.
                    composerImpl.end(true)
                }
            }
        }
    }
}
