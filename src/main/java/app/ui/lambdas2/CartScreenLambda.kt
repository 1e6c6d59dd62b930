/*
 * Holds the bodies of seven two-argument lambdas, chosen by type, over one captured target whose
 * type depends on the branch. Type 0 keeps a modifier selection exclusive within its group. Types
 * 2 and 3 handle a cart item and a boolean flag: type 2 acts on the cart fragment's view models,
 * and type 3 forwards both values to a captured function. Types 1, 4 and 5 and the else branch are
 * composable bodies that take a Composer and a changed-flags number. They build a category card, a
 * coloured button, an upper-cased label and the registration screen.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.lambdas2

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.callbacks.FragmentCallback
import app.cart2.CartFragmentAction
import app.cart3.CartItemUIModel
import app.cart8.RemoveCartItemCoroutine
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.menu.actions.ButtonClickAction
import app.registration.RegistrationScreen
import app.theme.buttonLabelStyle
import app.theme.cardTextColor
import app.theme.cardTitleStyle
import app.theme.descriptionStyle
import app.dimens.AppTheme.dimens
import app.ui.common.CapturedAction
import app.ui.common.CapturedCallback
import app.ui.common.CapturedHandler
import app.ui.common.ColumnHelpers
import app.ui.common.ComposeNodeHelpers
import app.ui.components.ButtonContentLambda
import app.ui.compose.colorFromResource
import app.ui.spacing.AppSpacer
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.registration.fragments.RegistrationFragment
import com.welriro.welriro.android.app.util.ImageWithShimmerAndPlaceholder
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import menu.MenuCategoryUiModel
import menu.ModifierUiModel
import java.util.Locale
import U.a
import U.f
import U.h
import U.j
import app.loyalty2.a
import androidx.compose.ui.layout.ContentScale

// Shared body of several two-argument lambdas; [type] selects the one that runs.
class CartScreenLambda(
    @JvmField val target: Any?,
    @JvmField val type: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Arguments and target are cast per branch, so wrong argument types or a target of the wrong
     * type throw ClassCastException at call time; every branch returns Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (type) {
            0 -> {
                val selectedModifier = first as ModifierUiModel
                val list = second as List<*>?
                target as MenuBuilderViewModel
                val isSelected = selectedModifier.isSelected
                // A modifier that is already selected is left as it is, so choosing it again never
                // clears it.
                if (!isSelected.value) {
                    // Only one modifier of the group stays selected.
                    if (list != null) {
                        // Clearing runs over the whole list, the chosen modifier included, and the
                        // chosen one is set true only afterwards; e.g. with B selected, picking C
                        // clears A, B and C, then sets C. A null list skips the clearing, so the
                        // other modifiers keep their state.
                        for (modifier in list as List<ModifierUiModel>) {
                            modifier.isSelected.value = false
                        }
                    }
                    isSelected.value = true
                }
                return Unit
            }
            1 -> {
                val composer = first as Composer
                // The changed flags are masked with 0xb; when the result is 2 and the composer is
                // skipping, the whole card group is skipped and nothing below runs. E.g. flags 2
                // give 2 and may skip, while flags 3 give 3 and always rebuild.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val category = target as MenuCategoryUiModel
                    val semanticsModifier = N0.l.a(
                        N0.l.b(modifier, true, CardSemanticsLambda.properties),
                        CapturedCallback(category, 1),
                    )
                    val boxPolicy = E.v_2.e(Alignment.TopStart, false)
                    val composerImpl = composer
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxModifier = dc.k_2.Q(composer, semanticsModifier)
                    val constructor = G0.o_2.b
                    // Whether the applier is present is checked once, and the result is reused for
                    // the second node below.
                    val hasApplier = composerImpl.applier is Applier<*>
                    if (!hasApplier) {
                        A1.i_2.d0()
                    }
                    // Each node follows the same order: start a reusable node, create it with the
                    // constructor only while inserting, otherwise reuse the existing one, then set
                    // its measure policy, locals, key hash and modifier.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = G0.o_2.g
                    y0.c_2.x0(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = G0.o_2.f
                    y0.c_2.x0(composer, boxLocals, setLocals)
                    val setKeyHash = G0.o_2.j
                    // The key hash is written on first insert or when the remembered value differs
                    // from it, and is left alone otherwise.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = G0.o_2.d
                    y0.c_2.x0(composer, boxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.c_2.a
                    // Children of the outer node are emitted in order: the category image, the
                    // overlay image, then the text column node.
                    ImageWithShimmerAndPlaceholder(
                        category.image,
                        androidx.compose.foundation.layout.g_2.c,
                        ContentScale.Crop,
                        0,
                        composer,
                        432,
                        8,
                    )
                    // The overlay width is (screenWidthDp - cardWidthInset) / 2 - cardEdgeInset;
                    // e.g. a 360 dp screen with inset 40 and edge inset 16 gives (360 - 40) / 2 -
                    // 16 = 144.
                    val overlayOffsetModifier = androidx.compose.foundation.layout.e_2.c(
                        androidx.compose.foundation.layout.g_2.l(
                            modifier,
                            (composerImpl.consume(LocalConfiguration).screenWidthDp -
                                dimens(composer).cardWidthInset) / 2 - dimens(composer).cardEdgeInset,
                        ),
                        0.0f,
                        dimens(composer).cardOverlayOffset,
                        1,
                    )
                    val topCenter = Alignment.TopCenter
                    val overlayModifier = boxScope.a(overlayOffsetModifier, topCenter)
                    kotlin.jvm.internal.l.e(category.overlayImage, overlayModifier, null, null, null, null, 0.0f, null, 0, composer, 48, 1016)
                    val columnModifier = boxScope.a(modifier, topCenter)
                    val columnPolicy = E.E_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = dc.k_2.Q(composer, columnModifier)
                    // A second node is opened for the text column, reusing the constructor and
                    // setters fetched for the first. Because it is still open while title and
                    // description are emitted, they become its children.
                    if (!hasApplier) {
                        A1.i_2.d0()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    y0.c_2.x0(composer, columnPolicy, setMeasurePolicy)
                    y0.c_2.x0(composer, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    y0.c_2.x0(composer, columnMaterialized, setModifier)
                    // titleStart and titleEnd read the same dimension, so the title gets equal
                    // padding on both sides.
                    val titleStart = dimens(composer).cardTitleHorizontalPadding
                    val titleEnd = dimens(composer).cardTitleHorizontalPadding
                    val titlePadding = androidx.compose.foundation.layout.f_2.j(
                        modifier,
                        titleStart,
                        dimens(composer).titleTopPadding,
                        titleEnd,
                        0.0f,
                        8,
                    )
                    val centerHorizontally = Alignment.CenterHorizontally
                    val titleModifier = ColumnHelpers.alignHorizontally(centerHorizontally, titlePadding)
                    val titleLineHeight = dimens(composer).lineHeight
                    val titleStyle = cardTitleStyle
                    val textColor = cardTextColor
                    val titleAlign = a1.i_2(3)
                    P.G5_2.b(
                        category.title, titleModifier, textColor, 0L, null, null, null, 0L, null, titleAlign, titleLineHeight, 2, false, 2, 0,
                        null, titleStyle, composer, 384, 1575984, 53752,
                    )
                    // A smallSpacing gap is placed between the title and the description.
                    AppSpacer(composer, androidx.compose.foundation.layout.g_2.d(modifier, dimens(composer).smallSpacing))
                    val bodyStyle = descriptionStyle
                    val descriptionModifier = ColumnHelpers.alignHorizontally(
                        centerHorizontally,
                        androidx.compose.foundation.layout.f_2.h(modifier, dimens(composer).cardDescriptionHorizontalPadding, 0.0f, 2),
                    )
                    val letterSpacing = dimens(composer).letterSpacing
                    val descriptionLineHeight = dimens(composer).lineHeight
                    val descriptionAlign = a1.i_2(3)
                    P.G5_2.b(
                        category.description, descriptionModifier, textColor, 0L, null, null, null, letterSpacing, null, descriptionAlign,
                        descriptionLineHeight, 2, false, 2, 0, null, bodyStyle, composer, 384, 1575984, 53624,
                    )
                    // The two endNode calls close the column node and then the outer node,
                    // matching the two startReusableNode calls in reverse; dropping either leaves
                    // the composition unbalanced.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
                return Unit
            }
            2 -> {
                val cartItem = first as CartItemUIModel
                val booleanValue = second as Boolean
                val fragment = target as CartFragment
                // The shared view model is switched to a from-cart state and its selected items
                // are emptied before the item is stored as the cart's selection.
                fragment.sharedViewModel.isFromMenu = false
                fragment.sharedViewModel.selectedItems.clear()
                fragment.sharedViewModel.isFromCart = true
                fragment.cartViewModel.selectedCartItem = cartItem
                if (!fragment.cartViewModel.isGuest()) {
                    // When a() returns data, it is dismissed before the cart is changed.
                    val snackbarData = fragment.snackbarHostState.a()
                    if (snackbarData != null) {
                        snackbarData.dismiss()
                    }
                    // false updates the item through updateCartItem with a CartFragmentAction.
                    // true removes it in a coroutine launched on the cart view model's
                    // viewModelScope, so the removal runs with that view model's lifetime.
                    if (!booleanValue) {
                        fragment.cartViewModel.updateCartItem(cartItem, true, CartFragmentAction(fragment, 0))
                    } else {
                        val cartViewModel = fragment.cartViewModel
                        val callback = FragmentCallback(fragment, 3)
                        cartViewModel.viewModelScope.launch(
                            block = RemoveCartItemCoroutine(cartViewModel, cartItem, true, callback, null),
                        )
                    }
                } else {
                    // Guests are sent to registration first.
                    val bundle = Bundle()
                    // The fragment's activity must be MainActivity; any other host throws
                    // ClassCastException at the cast below.
                    bundle.putBoolean("navigation_from_cart_guest", true)
                    (fragment.activity as MainActivity).navigate(CartNavigationEvent.CART_TO_JOIN_CHOPT, bundle, fragment)
                }
                return Unit
            }
            3 -> {
                // The item and flag are forwarded unchanged to the captured two-argument function,
                // which decides what happens.
                val cartItem = first as CartItemUIModel
                val selected = second as Boolean
                (target as Function2<Any?, Any?, Any?>).invoke(cartItem, selected)
                return Unit
            }
            4 -> {
                val composer = first as Composer
                // Uses the same skip rule as the card branch: a masked value of 2 while skipping
                // skips the group.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Passes the chopt_green colour and a composableLambda wrapping a
                    // ButtonContentLambda over the captured click action to P.S.c. The fixed key
                    // lets composableLambda keep the same lambda instance across recompositions.
                    P.S.c(
                        null,
                        colorFromResource(composer, R.color.chopt_green),
                        0L,
                        0.0f,
                        null,
                        composableLambda(composer, 1068726129, true, ButtonContentLambda(target as ButtonClickAction, 1)),
                        composer,
                        196608,
                        29,
                    )
                }
                return Unit
            }
            5 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Locale.ROOT keeps the upper-casing independent of the device language; e.g.
                    // under a Turkish locale, a lower-case i would otherwise become a dotted
                    // capital.
                    val label = (target as String).uppercase(Locale.ROOT)
                    P.G5_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonLabelStyle,
                        composer, 0, 1572864, 65534,
                    )
                }
                return Unit
            }
            else -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val barColor = o0.w_2.j
                    (target as RegistrationFragment).SystemBarsColor(barColor, true, composer, 566)
                    val fragment = target
                    val registrationViewModel = fragment.registrationViewModel
                    val registrationAction = RegistrationActionLambda(fragment, 14)
                    val capturedAction = CapturedAction(fragment, 18)
                    // The request field is read from the activity's glideManager when there is
                    // one. Otherwise the same field is read from Glide.with(requireContext()),
                    // which throws if the fragment is not attached.
                    val glideManager = (fragment.activity as MainActivity).glideManager
                    var requests = if (glideManager != null) glideManager.r else null
                    if (requests == null) {
                        val context = fragment.requireContext()
                        requests = com.bumptech.glide.Glide.with(context).r
                    }
                    // The registration view model, the fragment-bound action and callbacks, and
                    // the Glide requests are all handed to RegistrationScreen, which draws the
                    // page.
                    RegistrationScreen(
                        registrationViewModel,
                        registrationAction,
                        capturedAction,
                        requests,
                        CapturedHandler(fragment, 17),
                        CapturedCallback(fragment, 14),
                        composer,
                        8,
                        0,
                    )
                }
                return Unit
            }
        }
    }
}
