/*
 * Serves several two-argument composable callbacks from one class: branch chooses what to emit and
 * target holds the captured value. The branches are a top bar content call, a call that takes
 * target as its callback, a rectangle pair passed to target, the login screen, a payment detail
 * fragment's content and the location bottom sheet. The composable branches first test the changed
 * flags and skip to the group end when the composer can skip; otherwise they emit their content.
 * Only the rectangle branch returns a computed value, and every other branch returns Unit.
 */
package app.checkout.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import android.graphics.RectF

import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.location.models.LocationBottomSheetContentDto
import com.welriro.welriro.android.app.ui.location.models.LocationTabs
import com.welriro.welriro.android.app.ui.location.models.LocationTabsDto
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment

import delivery.DeliveryFee2
import login.LoginScreens
import outlined.ComposeOutlines
import screens.NavigationCallback
import tabs.LocationTabsScreen
import app.dimens.AppThemeDimens as Dimensions
import unnamed.ComposableScreenLambda

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.ContentScale

class SheetContentLambda(
    val target: Any?,
    val branch: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (branch) {
            0 -> {
                val composer = o1 as Composer
                // Branch 0 masks the flags with 3, while the other composable branches mask with
                // 0xb. In each of them, a masked value of 2 together with a skipping composer
                // emits nothing new.
                if (((o2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // target is invoked as a three-argument function with TopBarTarget, the
                    // composer and flags 6.
                    val bar = TopBarTarget
                    (target as Function3<Any?, Any?, Any?, Any?>).invoke(bar, composer, 6)
                }
            }
            1 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val content = NavigationCallback.iconContent
                    // target fills the callback argument and NavigationCallback.iconContent fills
                    // the content argument; the remaining arguments are literals.
                    P.V1_2.a(target as () -> Unit, null, false, null, content, composer, 24576, 14)
                }
            }
            2 -> {
                val rectF1 = o1 as RectF
                val rectF2 = o2 as RectF
                // Both RectF values are converted the same way before they go to target.a, and its
                // result is returned unchanged.
                val rect1 = o0.O_2.j(rectF1)
                val rect2 = o0.O_2.j(rectF2)
                return (target as P0.y0_2).a(rect1, rect2)
            }
            3 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The gradient image is emitted before LoginContent, so the login content
                    // composes after it in the same parent.
                    Y5.c_2.u(
                        u6.l.n0(R.drawable.login_gradient, composer, 0),
                        null,
                        androidx.compose.foundation.layout.g_2.c,
                        null,
                        ContentScale.FillWidth,
                        0.0f,
                        null,
                        composer,
                        25016,
                        104
                    )
                    // target must be a DeliveryFee2 here, or the cast throws.
                    LoginScreens.LoginContent(target as DeliveryFee2, composer, 8)
                }
            }
            4 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fragment: BaseFragment = target as PaymentMethodDetailFragment
                    // The screen body is wrapped in composableLambda with a fixed key and tracking
                    // enabled. The same composable lambda is therefore reused across
                    // recompositions, and its body can recompose on its own.
                    fragment.ScreenContent(
                        composableLambda(composer, 1080513061, true, ComposableScreenLambda(fragment, 3)),
                        composer,
                        70
                    )
                }
            }
            else -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Column node holding the handle box, then the location tabs.
                    val modifier = Modifier
                    // This is the column measure policy, with top arrangement and start alignment;
                    // it is applied to the node started below.
                    val columnPolicy = E.E_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = dc.k_2.Q(composer, modifier)
                    val constructor = G0.o_2.b
                    // Nodes can be emitted only through an Applier; without one, the code throws
                    // before any node is started.
                    val hasApplier = composerImpl.applier is Applier<*>
                    if (!hasApplier) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    // The layout node is created when the composer is inserting and reused through
                    // useNode on recomposition. The setters that follow apply to this node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = G0.o_2.g
                    y0.c_2.x0(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = G0.o_2.f
                    y0.c_2.x0(composer, localMap, setLocalMap)
                    val setKeyHash = G0.o_2.j
                    // The compound key hash is written only on insertion or when the remembered
                    // value differs, so a recomposition with no change skips the update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeOutlines.setKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = G0.o_2.d
                    // The modifier setter runs last, after the measure policy, locals and key
                    // hash, and the box node repeats this order.
                    y0.c_2.x0(composer, materialized, setModifier)

                    // Box node holding the bottom sheet handle.
                    val boxModifier = androidx.compose.foundation.layout.g_2.d(
                        androidx.compose.foundation.layout.g_2.c(modifier, 1.0f),
                        Dimensions.current(composer).sheetHandleHeight
                    )
                    // The box is full width and as tall as the theme's sheetHandleHeight. It
                    // reuses the column's node constructor and setters.
                    val boxPolicy = E.v_2.e(Alignment.TopStart, false)
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocalMap = composerImpl.currentCompositionLocalMap
                    val boxMaterialized = dc.k_2.Q(composer, boxModifier)
                    // hasApplier was read for the column, and the same result guards the box node.
                    if (!hasApplier) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    y0.c_2.x0(composer, boxPolicy, setMeasurePolicy)
                    y0.c_2.x0(composer, boxLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        ComposeOutlines.setKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    y0.c_2.x0(composer, boxMaterialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.c_2.a
                    // The handle drawable is centered in the box through the box scope's alignment
                    // modifier.
                    Y5.c_2.u(
                        u6.l.n0(R.drawable.ic_bottom_sheet_handle, composer, 0),
                        null,
                        boxScope.a(modifier, Alignment.Center),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        56,
                        120
                    )
                    // This closes only the box node, so the tabs below are emitted as the column's
                    // second child.
                    composerImpl.endNode()

                    // Every LocationTabs value is passed, in declaration order.
                    val tabs = LocationTabs.values()
                    // target must be a LocationBottomSheetContentDto. Each of its fields is copied
                    // into LocationTabsDto after the tabs.
                    val config = target as LocationBottomSheetContentDto
                    LocationTabsScreen.LocationTabsContent(
                        LocationTabsDto(
                            tabs,
                            config.updateMapMarker,
                            config.locationList,
                            config.locationListState,
                            config.viewModel,
                            config.onClickLocationInfo,
                            config.onCurrentLocationClicked,
                            config.onSearchFocused,
                            config.bottomSheetScaffoldState,
                            config.coroutineScope,
                            config.placesClient,
                            config.onOrderClick,
                            config.onPlaceSelectionByUser,
                            config.eventBusCoroutineScope,
                            config.onEditClick,
                            config.onAddressSelected,
                            config.onDeliverOrderClicked,
                            config.navigationData,
                            config.isFromPickUp,
                            config.onTabSelected,
                            config.onClickCurrentLocationPickup,
                            config.instructionSnackbarHostState
                        ),
                        composer,
                        8
                    )
                    // Closes the column node opened at the start of this branch, after both of its
                    // children.
                    composerImpl.endNode()
                }
            }
        }
        // Every branch except the rectangle one ends here and returns Unit.
        return Unit
    }
}
