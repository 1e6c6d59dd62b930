/*
 * Draws two kinds of composable content. Kind 0 draws one menu filter row whose background follows
 * a captured highlight state. Any other kind draws the change password screen, assembled from the
 * fragment's view model, snackbar state, texts and three close actions. Both bodies take the
 * composer as p1 and the changed flags as p2, and skip when the masked flags equal 2 and the
 * composer is skipping. Kind 0 builds its row node step by step: create or reuse the node, set its
 * measure policy, locals, key hash and modifier, add the children, then end the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambdas2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.ComposeView
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordFragment
import app.menu.model.MenuFilterItemUiModel
import app.model.ChangePasswordDto
import com.bumptech.glide.i
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.ui.callbacks.ClosableActionLambda2
import app.ui.views.ViewClosableActionLambda
import java.util.Locale
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.RectangleShape

/**
 * Composable content lambdas of the menu filters and the change password screen; [kind] selects the body.
 */
class ProfileFilterLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // One menu filter: its upper-case name and a selection icon in a row.
                val composer = p1 as Composer
                // For example, flags 2 mask to 2 and skip while the composer is skipping; flags 3
                // mask to 3, so the row is emitted.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The highlight is read from the captured state on each composition, so a
                    // change to it switches the background color.
                    val highlighted = ((first as MutableState<*>).value as Boolean)
                    val rowModifier = androidx.compose.foundation.layout.f_2.f(
                        androidx.compose.foundation.a_2.b(
                            Modifier,
                            if (highlighted) o0.w_2.i else o0.w_2.f,
                            RectangleShape
                        ),
                        AppTheme.dimens(composer).spacingSmall
                    )
                    val verticalAlignment = Alignment.CenterVertically
                    val measurePolicy = E.P0_2.b(Arrangement.Start, verticalAlignment, composer, 48)
                    val composerImpl = composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = dc.k_2.Q(composer, rowModifier)
                    val nodeFactory = G0.o_2.b
                    // The row node is emitted only when the applier check passes; otherwise the
                    // call ends by throwing.
                    if (composerImpl.applier !is Applier<*>) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    y0.c_2.x0(composer, measurePolicy, G0.o_2.g)
                    y0.c_2.x0(composer, localMap, G0.o_2.f)
                    val setKeyHash = G0.o_2.j
                    // The key hash is written only while inserting or when it no longer matches
                    // the remembered value.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                    }
                    y0.c_2.x0(composer, materializedModifier, G0.o_2.d)
                    val menuFilterItemUiModel = second as MenuFilterItemUiModel
                    // Locale.ROOT makes the upper-casing independent of the device language, so a
                    // name such as "vegan" always shows as "VEGAN".
                    val name = menuFilterItemUiModel.name.uppercase(Locale.ROOT)
                    val style = AppTypography.filterLabel
                    if (!(1.0F > 0.0)) {
                        val message = A.y_2.e("invalid weight ", 1.0F, "; must be greater than zero").toString()
                        throw IllegalArgumentException(message)
                    }
                    val weight = Ib.K_2.A(1.0F, Float.MAX_VALUE)
                    // The weight element with fill set lets the name take the row's remaining
                    // width, which leaves the icon at the row's end.
                    P.G5_2.b(
                        name, LayoutWeightElement(weight, true), 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, style, composer, 0, 1572864, 65532
                    )
                    // The icon follows isSelected of the captured filter, not the highlight state
                    // that drives the background.
                    Y5.c_2.u(
                        u6.l.n0(
                            if (menuFilterItemUiModel.isSelected) R.drawable.ic_menu_filter_selected
                            else R.drawable.ic_menu_filter_un_selected,
                            composer, 0
                        ),
                        null, null, null, null, 0.0F, null, composer, 56, 124
                    )
                    composerImpl.endNode()
                }
            }
            else -> {
                // Change password screen, using the activity's dynamic texts when they are available.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val systemBarColor = AppColors.systemBar
                    (first as ChangePasswordFragment).SystemBarsColor(systemBarColor, false, composer, 566)
                    val fragment = first
                    val viewModel = fragment.getViewModel()
                    val activity = fragment.activity
                    // The host activity must be MainActivity; any other activity makes this cast
                    // throw.
                    val dynamicTextProvider = (activity as MainActivity).dynamicTextProvider
                    // A null provider or null texts fall back to a value taken through the
                    // fragment's context.
                    val dynamicTexts = dynamicTextProvider?.dynamicTexts
                        ?: com.bumptech.glide.Glide.with(fragment.requireContext()).i
                    val fragmentAction = ClosableActionLambda(fragment, 6)
                    val view = second as ComposeView
                    val viewAction = ViewClosableActionLambda(view, 13)
                    val fragmentAction2 = ClosableActionLambda2(fragment, 14)
                    val snackBarHostState = fragment.snackbarHostState
                    val uiState = viewModel.uiState
                    // The view model's state, the snackbar host state, the texts and the three
                    // actions are handed over together as one ChangePasswordDto; two of the
                    // actions are built on the fragment and one on the ComposeView.
                    kotlin.jvm.internal.l.g(
                        ChangePasswordDto(uiState, snackBarHostState, dynamicTexts, fragmentAction, viewAction, fragmentAction2),
                        composer, 0
                    )
                }
            }
        }
        return Unit
    }
}
