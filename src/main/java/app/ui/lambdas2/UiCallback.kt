/*
 * Runs one of fourteen single-argument callbacks chosen by kind, casting both the stored target
 * and the incoming argument to the types that branch expects. Several branches set semantics text
 * from a model field. One copies shared state and reward callbacks into a menu fragment's cart
 * view model before building sections. One builds a text layout result and appends it to a list.
 * One confirms a checkout order, and one applies constraint-layout frame transforms to a graphics
 * layer. The default branch shows a delivery-address lookup error on an order-history fragment.
 */
package app.ui.lambdas2

import androidx.compose.runtime.State
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.location.models.GetDeliveryAddressByLocationUiModel
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import app.constants.LoadState
import app.models.CartItem
import app.ui.callbacks2.ActionLambda
import app.ui.callbacks2.FragmentEventLambda
import app.ui.callbacks2.MultiActionFunction
import app.ui.callbacks2.ScreenActionLambda
import menu.DressingInfo
import orders.OrderEntry
import rewards.MyRewardUIModel
import rewards.PointTransactionItem
import N0.c
import N0.d
import P.a
import P.b
import P.p
import P0.b
import P0.d
import b1.a
import b1.g
import b1.h
import b1.i
import b1.j
import b1.W
import b1.b
import b1.d
import h1.a
import h1.c
import h1.d
import h1.e
import h1.f
import h1.g
import h1.b
import P0.e
import androidx.compose.runtime.DisposableEffectScope
import android.app.Dialog
import androidx.compose.ui.text.TextLayoutResult
import androidx.constraintlayout.core.state.WidgetFrame
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.graphics.GraphicsLayerScope

class UiCallback(
    private val target: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val semantics = p1 as N0.j_2
                N0.C_2.f(semantics, (target as DressingInfo).title)
                return Unit
            }
            1 -> {
                val isDeliverable = p1 as Boolean
                val fragment = target as MenuBuilderFragment
                val viewModel = fragment.cartViewModel
                // The shared view model's selection, items, modifier and option state are copied
                // first, so the section rebuild below works from the same data. The five callbacks
                // are fragment-bound lambdas with fixed kind tags.
                viewModel.selectionState = fragment.sharedViewModel.selectionState
                viewModel.items = fragment.sharedViewModel.items
                viewModel.modifierState = fragment.sharedViewModel.modifierState
                viewModel.optionState = fragment.sharedViewModel.optionState
                viewModel.revertRewardChangesLambda = FragmentEventLambda(fragment, 1)
                viewModel.clearRewardsCallback = MenuItemLambda(fragment, 1)
                viewModel.revertRewardsCallback = CheckoutFragmentCallback(fragment, 1)
                viewModel.isRewardBeingSelectedCallback = MultiActionFunction(fragment, 3)
                viewModel.isRewardActive = ActionLambda(fragment, 4)

                // A missing argument bundle or key leaves homeTileMenuItem null, and that null is
                // passed on to rebuildSections as is.
                fragment.homeTileMenuItem = fragment.arguments?.getParcelable<CartItem>("home_tile_menu_item")
                // Only a deliverable result rebuilds the sections. Otherwise the overlay is hidden
                // and the screen state is set to ERROR without building anything.
                if (isDeliverable) {
                    fragment.cartViewModel.rebuildSections(
                        fragment.builderViewModel.menuState(),
                        true,
                        fragment.builderViewModel.quantityOneEnabled,
                        fragment.builderViewModel.showLtoPriceAsPrimary,
                        fragment.builderViewModel.markFiredMenuScreen,
                        fragment.homeTileMenuItem,
                        SheetContentLambda(fragment, 0)
                    )
                } else {
                    fragment.setOverlayVisible(false)
                    fragment.cartViewModel.screenState().loadState = LoadState.ERROR
                }
                return Unit
            }
            2 -> {
                val coords = p1 as LayoutCoordinates
                val holder = (target as K.w0_2).d()
                // The coordinates are stored only when the holder exists; with a null holder they
                // are dropped.
                if (holder != null) {
                    holder.c = coords
                }
                return Unit
            }
            3 -> {
                val allItems = p1 as MutableList<Any?>
                val node = target as N.i_2
                val cache = node.L0()
                val baseTextStyle = node.p
                val colorProducer = node.v
                // The text style is copied from node.p with the colour taken from the producer. A
                // fixed colour is used when no producer is set.
                val textStyle = P0.D0.e(
                    baseTextStyle,
                    colorProducer?.a() ?: o0.w_2.k,
                    0L, null, null, null, 0L, null, 0, 0L,
                    16777214
                )
                val layoutDirection = cache.o
                var segment: TextLayoutResult? = null
                // A layout is built only when the cache has a layout direction, a density, and
                // non-null cache.j and cache.n. If any is missing, nothing is added.
                if (layoutDirection != null) {
                    val density = cache.i
                    if (density != null) {
                        val text = P0.f_2(6, cache.a, null)
                        if (cache.j != null && cache.n != null) {
                            val constraints = b1.a_2.a(cache.p, 0, 0, 0, 0, 10)
                            val fontFamilyResolver = cache.c
                            val placeholders = emptyList<Any?>()
                            segment = TextLayoutResult(
                                P0.z0_2(
                                    text, textStyle, placeholders, cache.f, cache.e, cache.d,
                                    density, layoutDirection, fontFamilyResolver, constraints
                                ),
                                P0.o_2(
                                    P0.p_2(text, textStyle, placeholders, density, fontFamilyResolver),
                                    constraints,
                                    cache.f,
                                    R4.f_2.I(cache.d, 2)
                                ),
                                cache.l_2
                            )
                        }
                    }
                }
                if (segment != null) allItems.add(segment)
                // Returns true exactly when a layout result was appended to the list.
                return segment != null
            }
            4 -> {
                val confirmationCode = p1 as String
                val fragment = target as CheckoutFragment
                val context = fragment.requireContext()
                // Without a network, the view model's network-error callback runs and no
                // confirmation is sent.
                if (fragment.isNetworkAvailable(context)) {
                    // When a reward is selected, the code goes through confirmWithDetails together
                    // with the fragment's location info. Otherwise plain confirm is called with
                    // the code alone.
                    if (fragment.requireCheckoutViewModel().getIsSelectedRewardUIModel()) {
                        fragment.requireCheckoutViewModel().confirmWithDetails(confirmationCode, CheckoutFragment.applyLocationInfo(fragment))
                    } else {
                        fragment.requireCheckoutViewModel().confirm(confirmationCode)
                    }
                } else {
                    fragment.requireCheckoutViewModel().networkErrorCallback().invoke()
                }
                return Unit
            }
            5 -> {
                val semantics = p1 as N0.j_2
                N0.C_2.f(semantics, (target as MyRewardUIModel).description)
                return Unit
            }
            6 -> {
                val semantics = p1 as N0.j_2
                val actionEnum = (target as PointTransactionItem).action
                // A null action produces the literal text "null", because toString is called on
                // the nullable name.
                N0.C_2.f(semantics, actionEnum?.name.toString())
                return Unit
            }
            7 -> {
                val density = p1 as b1.b_2
                val size = (target as State<*>).getValue() as b1.e_2
                val coerced = A.l1_2.h(density.W(size.b), 0)
                return b1.h_2(coerced)
            }
            8 -> {
                val scope = p1 as h1.n_2
                val infrastructure = (target as h1.o_2).e
                dc.g_2.G(scope.e, infrastructure, 0.0f, 6)
                val parent = scope.c
                A1.i_2.e0(scope.d, parent.b, 0.0f, 6)
                dc.g_2.G(scope.g, parent.e, 0.0f, 6)
                return Unit
            }
            9 -> {
                val item = p1 as OrderEntry
                (target as Function1<OrderEntry, Any?>).invoke(item)
                return Unit
            }
            10 -> {
                p1 as DisposableEffectScope
                val dialog = target as Dialog
                // The dialog is shown when the effect enters. The returned value, built from the
                // dialog, is what the effect keeps for its disposal step.
                dialog.show()
                return f1.a_2(dialog)
            }
            11 -> {
                val scope = p1 as GraphicsLayerScope
                val pivot = target as WidgetFrame
                if (!pivot.pivotX.isNaN() || !pivot.pivotY.isNaN()) {
                    // If either pivot coordinate is set, the missing one defaults to 0.5f. For
                    // example, pivotX = 0.2 with pivotY = NaN gives (0.2, 0.5).
                    val pivotX = if (pivot.pivotX.isNaN()) 0.5f else pivot.pivotX
                    val pivotY = if (pivot.pivotY.isNaN()) 0.5f else pivot.pivotY
                    scope.transformOrigin = dc.g_2.q(pivotX, pivotY)
                }
                // Each remaining property is applied only when it is set; NaN leaves the layer's
                // current value. translationZ is mapped onto shadowElevation.
                if (!pivot.rotationX.isNaN()) scope.rotationX = pivot.rotationX
                if (!pivot.rotationY.isNaN()) scope.rotationY = pivot.rotationY
                if (!pivot.rotationZ.isNaN()) scope.rotationZ = pivot.rotationZ
                if (!pivot.translationX.isNaN()) scope.translationX = pivot.translationX
                if (!pivot.translationY.isNaN()) scope.translationY = pivot.translationY
                if (!pivot.translationZ.isNaN()) scope.shadowElevation = pivot.translationZ
                // Scale follows the same rule as the pivot, but a missing axis defaults to 1. For
                // example, scaleX = 2 with scaleY = NaN gives (2, 1).
                if (!pivot.scaleX.isNaN() || !pivot.scaleY.isNaN()) {
                    val scaleX = if (pivot.scaleX.isNaN()) 1.0f else pivot.scaleX
                    val scaleY = if (pivot.scaleY.isNaN()) 1.0f else pivot.scaleY
                    scope.scaleX = scaleX
                    scope.scaleY = scaleY
                }
                if (!pivot.alpha.isNaN()) scope.alpha = pivot.alpha
                return Unit
            }
            12 -> {
                val semantics = p1 as N0.j_2
                N0.C_2.f(semantics, (target as P0.f_2).b)
                return Unit
            }
            else -> {
                val response = p1 as GetDeliveryAddressByLocationUiModel
                // The error is shown at most once per flag, because serverError is cleared after
                // showing. A re-delivered response with the flag already cleared therefore shows
                // nothing.
                if (response.serverError) {
                    val httpError = response.code
                    val fragment: BaseFragment = target as OrderHistoryFragment
                    // Code 500 uses the fragment's default server error string, while any other
                    // code shows the server's own message. For example, 404 shows
                    // response.serverErrorMessage.
                    val msg = if (httpError == 500) fragment.errorStrings().defaultServerError else response.serverErrorMessage
                    fragment.showError(msg, ScreenActionLambda(fragment, 20))
                    response.serverError = false
                }
                return Unit
            }
        }
    }

}
