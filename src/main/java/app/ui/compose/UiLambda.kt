/*
 * Combines seven unrelated two-argument callbacks in one class, chosen by kind, and each one casts
 * the captured target to the type it needs. Kind 0 builds an M_2 from a y0_2 and hands it to a
 * node. Kinds 1 and 3, kind 4 and the remaining kinds are composable bodies that take a Composer
 * and changed flags. Kind 2 starts checkout location validation, and kind 5 answers an enter/exit
 * transition predicate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import E.P0_2
import E0.M_2
import E0.y0_2
import Ib.K_2
import P.G5_2
import androidx.compose.material.SnackbarHostState as Q3_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.checkout.ValidateLocationRequest
import app.loyalty2.PriceInfo
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.ui.callbacks3.FragmentContentLambda
import app.ui.lambdas2.DismissCallbackLambda
import app.ui.lambdas2.SemanticsLambda5
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import E0.a
import E0.q
import G0.b0
import unnamed.a
import y.c
import y.e
import androidx.compose.animation.EnterExitState

class UiLambda(
    val target: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = Composer.Empty
        val result = Unit
        val captured = target
        when (kind) {
            0 -> {
                val node = p1 as G0.Q
                val policy = p2 as Function2<*, *, *>
                // The result of the y0_2's a() supplies the first M_2 argument and, through its q
                // member, the name.
                val conditionQ = (captured as y0_2).a()
                val name = conditionQ.q
                node.b0(M_2(conditionQ, policy, name))
                return result
            }
            1 -> {
                val composer = p1 as Composer
                // The changed value masked with 11 equals 2 only when its low pair says unchanged
                // and bits 0 and 3 are clear. Only then, and only while the Composer is skipping,
                // is the body skipped. Kinds 3, 4 and the remaining kinds use the same test.
                if (((p2 as Number).toInt() and 11) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return result
                    }
                }
                val base = Modifier
                // The row is padded by the theme's horizontal and vertical padding, and its
                // children are spaced by itemSpacing and centered vertically.
                val padded = androidx.compose.foundation.layout.f_2.g(base, AppTheme.dimensions(composer).horizontalPadding, AppTheme.dimensions(composer).verticalPadding)
                val arrangement = Arrangement.Start
                val spacing = AppTheme.dimensions(composer).itemSpacing
                val alignment = Alignment.CenterVertically
                val rowPolicy = P0_2.b(Arrangement.spacedBy(spacing), alignment, composer, 48)
                val impl = composer
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = dc.k_2.Q(composer, padded)
                val factory = G0.o_2.b
                if (impl.applier !is Applier<*>) { A1.i_2.d0(); throw NullPointerException() }
                impl.startReusableNode()
                // The row node is created on insertion and reused otherwise. Its measure policy,
                // locals, key hash and modifier are written before the two texts below are emitted
                // into it.
                if (impl.inserting) { impl.createNode(factory) } else { impl.useNode() }
                y0.c_2.x0(composer, rowPolicy, G0.o_2.g)
                y0.c_2.x0(composer, locals, G0.o_2.f)
                val setHash = G0.o_2.j
                if (impl.inserting || impl.rememberedValue() != keyHash) { A.G_2.q(keyHash, impl, keyHash, setHash) }
                y0.c_2.x0(composer, materialized, G0.o_2.d)
                val snackbarState = captured as Q3_2
                val data = snackbarState.currentSnackbarData
                // When there is no current snackbar data, the message falls back to an empty
                // string.
                val message = data?.a ?: ""
                val textColor = AppColors.textColor
                val messageStyle = AppTypography.bodyStyle
                val weight: Float = 1.0f
                // The weight must be greater than zero; with the constant 1.0 the exception is not
                // reached, and K_2.A bounds the weight by Float.MAX_VALUE.
                if (!(weight > 0.0f)) { val s = A.y_2.e("invalid weight ", weight, "; must be greater than zero").toString(); throw IllegalArgumentException(s) }
                val clampedWeight = K_2.A(weight, Float.MAX_VALUE)
                // LayoutWeightElement with fill true gives the message the row width that the
                // action label leaves free.
                G5_2.b(message, LayoutWeightElement(clampedWeight, true), textColor, 0L, null, null, null, 0L, null, null, AppTheme.dimensions(composer).lineHeight, 0, false, 0, 0, null, messageStyle, composer, 384, 1572864, 64504)
                impl.startReplaceGroup(1128729601)
                // snackbarState.currentSnackbarData is read again here. The label is the undo string only when
                // that call returns non-null, and otherwise it is empty.
                val actionLabel = if (snackbarState.currentSnackbarData != null) K_2.d0(composer, R.string.undo) else ""
                impl.endReplaceGroup()
                val actionStyle = AppTypography.actionStyle
                impl.startReplaceGroup(1128736491)
                val changed = impl.changed(snackbarState)
                var cached = impl.rememberedValue()
                // The DismissCallbackLambda is rebuilt only when snackbarState compares changed or
                // the slot is empty, so the same click handler is reused across recompositions.
                if (changed || cached == empty) {
                    cached = DismissCallbackLambda(snackbarState, 0)
                    impl.updateRememberedValue(cached)
                }
                val onClick = cached as Function0<Unit>
                impl.endReplaceGroup()
                // The action label gets a clickable modifier that runs the remembered dismiss
                // callback.
                G5_2.b(actionLabel, androidx.compose.foundation.c_2.c(base, false, null, null, onClick, 7), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, actionStyle, composer, 384, 1572864, 65528)
                // endNode closes the row node that was opened above, after both texts are emitted.
                impl.endNode()
                return result
            }
            2 -> {
                val campaignID = p1 as String
                val flag = p2 as Boolean
                val fragment = captured as CheckoutFragment
                fragment.checkoutViewModel
                val viewModel = fragment.checkoutViewModel
                val locationInfo = fragment.locationInfo
                // The current priceInfoState value is cast to PriceInfo, so a null value or a
                // value of another type makes this cast throw.
                val priceInfo = fragment.checkoutViewModel.priceInfoState.value as PriceInfo
                // isProcessingOrder is set to true and ValidateLocationRequest is launched in
                // viewModelScope only when internet is available. Otherwise onNoInternetCallback
                // runs and nothing is launched.
                if (viewModel.internetAvailableCheck.invoke()) {
                    val processing = true
                    viewModel.isProcessingOrder.value = processing
                    (viewModel.viewModelScope).launch(block = ValidateLocationRequest(flag, viewModel, campaignID, locationInfo, priceInfo, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                } else {
                    viewModel.onNoInternetCallback.invoke()
                }
                return result
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 11) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return result
                    }
                }
                val style = AppTypography.labelStyle
                val base = Modifier
                val impl = composer
                // The SemanticsLambda5 built from the text is remembered and rebuilt only when the
                // text compares changed.
                impl.startReplaceGroup(667932042)
                val text = captured as String
                val changed = impl.changed(text)
                var cached = impl.rememberedValue()
                if (changed || cached == empty) {
                    cached = SemanticsLambda5(text, 2)
                    impl.updateRememberedValue(cached)
                }
                val semantics = cached as Function1<Any?, Unit>
                impl.endReplaceGroup()
                // The remembered semantics are applied through N0.l.b, and then padding is added
                // with textPadding as the first value and 0 as the second.
                val padded = androidx.compose.foundation.layout.f_2.h(N0.l.b(base, false, semantics), AppTheme.dimensions(impl).textPadding, 0.0f, 2)
                G5_2.b(captured as String, padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 1572864, 65532)
                return result
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 11) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return result
                    }
                }
                // This kind and the final else branch differ only in the fragment type, the
                // composableLambda key and the FragmentContentLambda kind.
                val fragment: BaseFragment = captured as ViewDetailsFragment
                // The fragment content is passed as a composableLambda with a fixed key that wraps
                // FragmentContentLambda kind 9, and 70 is passed as the flags.
                fragment.composeContent(composableLambda(composer, -1317747584, true, FragmentContentLambda(fragment, 9)), composer, 70)
                return result
            }
            5 -> {
                val fromState = p1 as EnterExitState
                val toState = p2 as EnterExitState
                val postExit = EnterExitState.PostExit
                // This returns true only when both states are PostExit and the captured y.c0_2's
                // c.e is false; every other combination returns false. Example: PostExit to
                // PostExit with c.e false gives true.
                val conditionQ = !(fromState != postExit || toState != postExit || (captured as y.c0_2).c.e)
                return conditionQ
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 11) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return result
                    }
                }
                // Same shape as kind 4, for an OrderDetailsFragment with FragmentContentLambda
                // kind 12 and a different key.
                val fragment: BaseFragment = captured as OrderDetailsFragment
                fragment.composeContent(composableLambda(composer, 71072138, true, FragmentContentLambda(fragment, 12)), composer, 70)
                return result
            }
        }
    }
}
