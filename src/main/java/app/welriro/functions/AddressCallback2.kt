/*
 * Dispatches one of several behaviours chosen by switchIndex when the object is built. Index 0 is
 * a scroll callback taking two distances, and every other index is a composable body taking a
 * Composer and change flags. Each branch casts captured to the type it expects: a ScrollNode, a
 * MutableState holding a String, MyItemsFragment, a Function0, PaymentFragment, LocationFragment
 * or OrderHistoryFragment. If the captured object does not match the index, the cast throws
 * ClassCastException. The composable branches all start with the same skip check before they emit
 * anything.
 */
package app.welriro.functions

import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.callbacks3.OwnerProvider
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.models.LocationTabs
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.payment.fragments.PaymentFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import com.google.accompanist.insets.WindowInsetsKt
import com.google.accompanist.systemuicontroller.AndroidSystemUiController
import com.google.accompanist.systemuicontroller.SystemUiControllerKt
import content.ButtonContent
import java.util.Calendar
import java.util.Locale
import app.ui.lambdas2.AlwaysFalseLambda
import app.ui.lambdas2.FragmentActionLambda3
import app.ui.lambdas2.LocationTabsLambda
import app.ui.lambdas2.ScreenContentLambda3
import location.LocationContentLambda
import app.ui.compose3.PaymentSubmitLambda
import app.dimens.AppColors
import app.dimens.AppThemeDimens as AppDimens
import app.dimens.AppTypography
import kotlinx.coroutines.launch

class AddressCallback2(val captured: Any?, val switchIndex: Int) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The meaning of p1 and p2 depends on the branch: two numeric distances for index 0, and a
     * Composer plus change flags for every other index.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = captured
        when (switchIndex) {
            // ScrollNode.f0 builds this branch as the ScrollBy accessibility action.
            0 -> {
                val dx = (p1 as Number).toFloat()
                val dy = (p2 as Number).toFloat()
                val nestedScrollNode = i as ScrollNode
                // The scroll runs later in the node's z0() scope, so the true returned below means
                // the request was accepted, not that the scroll has finished.
                nestedScrollNode.z0().launch(block = ScrollByCoroutine(nestedScrollNode, dx, dy, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                return true
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt() and 11
                // When the masked flags equal 2 and the composer reports skipping, the whole group
                // is skipped and nothing is emitted; every composable branch below opens with this
                // same guard.
                if (changed == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Uppercasing with Locale.ROOT gives the same caption on every device locale.
                // Reading the state's value here ties this body to later changes of that state.
                val caption = ((i as MutableState).value as String).uppercase(Locale.ROOT)
                val style = AppTypography.labelStyle
                val fontFamily = AppColors.textColor
                // The modifier starts from g_2.c(Modifier, 1.0f) and then gets the theme's
                // textEndPadding through f_2.j, with zeros for the other three values.
                val modifier0_7 = f_2.j(g_2.c(Modifier, 1.0f), 0.0f, 0.0f, AppDimens.current(composer).textEndPadding, 0.0f, 11)
                // The variable named fontFamily actually holds AppColors.textColor. It is passed
                // with the caption, the modifier, a1.i_2(3) and the label style.
                P.G5_2.b(
                    caption,
                    modifier0_7,
                    fontFamily,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    a1.i_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    384,
                    1572864,
                    65016
                )
                return Unit
            }
            // This branch lays out the MyItemsFragment screen and applies the primary status bar
            // colour before anything else.
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt() and 11
                if (changed == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val photosVisibility = AppColors.primaryColor
                (i as MyItemsFragment).ApplyStatusBarColor(photosVisibility, false, composer, 6 or 560)
                val composerImpl = composer as Composer
                // Only the b property of the remembered holder is used, and it is later cast to
                // CoroutineScope, so that holder must carry a coroutine scope.
                val remembered = composerImpl.rememberedValue()
                // The value is computed through E.Y_2.e only when K() returns the Composer.Empty marker.
                // Otherwise the stored value is reused.
                val uiState = ((if (remembered === Composer.Empty) E.Y_2.e(U.V_2.j(composerImpl), composerImpl) else remembered) as U.E_2).b
                // The state starts at androidx.compose.material.ModalBottomSheetValue.Hidden.
                val state = androidx.compose.material.b_2.c(androidx.compose.material.ModalBottomSheetValue.Hidden, null, AlwaysFalseLambda.instance, true, composerImpl, 3462, 2)
                val fragment = i as MyItemsFragment
                kotlin.jvm.internal.D_2.e(true, A.o1_2(fragment, 3), composerImpl, 6, 0)
                val modifier = g_2.c
                val colorBackground = o0.w_2.f
                // The content lambda receives the same fragment, scope and Hidden-started sheet
                // state computed above, so the tabs and the sheet share them.
                android.support.v4.media.session.a_2.q(
                    modifier,
                    null,
                    colorBackground,
                    0L,
                    null,
                    0.0f,
                    composableLambda(
                        composerImpl,
                        712412526, true,
                        LocationTabsLambda(fragment, uiState as kotlinx.coroutines.CoroutineScope, state, 0)
                    ),
                    composerImpl,
                    1573254,
                    58
                )
                return Unit
            }
            // This branch builds a single layout node by hand. Its measure policy comes from
            // E.E_2.a with Arrangement.Top and Alignment.Start, and the divider, spacers and
            // button are emitted as its children.
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt() and 11
                if (changed == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }

                val menuHeightModifier = g_2.c(Modifier, 1.0f)

                val parentArrangeHorizontal = Arrangement.Top
                val parentAlignVertical = Alignment.Start
                val parentMeasurePolicy = E.E_2.a(parentArrangeHorizontal, parentAlignVertical, composer, 0)
                val parentComposer = composer as Composer
                val parentCompositeKeyHash = parentComposer.compoundKeyHash
                val parentCurrentCompositeLocalProvider = parentComposer.currentCompositionLocalMap
                val updatedParentModifier = dc.k_2.Q(composer, menuHeightModifier)
                val parentComposeNode = G0.o_2.b

                // If the applier check fails, A1.i_2.d0() is called and a NullPointerException is
                // thrown before any node is started.
                if (parentComposer.applier !is Applier<*>) {
                    A1.i_2.d0()
                    throw NullPointerException()
                }
                // This start must be paired with the endNode call at the end of the branch;
                // everything emitted in between becomes a child of this node.
                parentComposer.startReusableNode()
                // A new node is created only while inserting. On recomposition the existing node
                // is reused.
                if (parentComposer.inserting) parentComposer.createNode(parentComposeNode) else parentComposer.useNode()

                y0.c_2.x0(composer, parentMeasurePolicy, G0.o_2.g)
                y0.c_2.x0(composer, parentCurrentCompositeLocalProvider, G0.o_2.f)

                val set = G0.o_2.j

                // The compound key hash is stored and applied again only on insertion or when the
                // remembered hash differs, so unchanged recompositions skip this update.
                if (parentComposer.inserting || parentComposer.rememberedValue() != parentCompositeKeyHash) {
                    parentComposer.updateRememberedValue(parentCompositeKeyHash); parentComposer.apply(parentCompositeKeyHash, set)
                }

                y0.c_2.x0(composer, updatedParentModifier, G0.o_2.d)

                // Children
                val dividerColor = AppColors.textColor
                val dividerThickness = AppDimens.current(composer).dividerThickness

                // The divider takes textColor and the theme's dividerThickness.
                u6.f_2.e(
                    null,
                    dividerColor,
                    dividerThickness,
                    0.0f,
                    composer,
                    48,
                    9
                )

                // The spacing before the button uses topSpacing, and the spacing after it uses
                // bottomSpacing.
                ld.a_2.t(composer, g_2.d(Modifier, AppDimens.current(composer).topSpacing))

                val menuContentModifier = g_2.c(g_2.d(Modifier, AppDimens.current(composer).buttonHeight), 1.0f)
                val photosVisibility = AppColors.primaryColor
                val uiState = AppColors.secondaryColor
                val offerBar = ButtonContent.content
                // The replace group gives the cached click handler its own slot, so remembering it
                // does not shift the slots around it.
                parentComposer.startReplaceGroup(1487623741)
                val action = i as Function0<*>
                val changed3 = parentComposer.changed(action)
                var rememberedValue = parentComposer.rememberedValue()
                // OwnerProvider is rebuilt only on first composition or when the action instance
                // changes; otherwise the same handler is reused. The action must also be an
                // A5.C0_2, or this cast fails.
                if (changed3 || rememberedValue === Composer.Empty) {
                    rememberedValue = OwnerProvider(1, action as A5.C0_2)
                    parentComposer.updateRememberedValue(rememberedValue)
                }
                parentComposer.endReplaceGroup()

                // The button gets full width at buttonHeight, the primary and secondary colours,
                // ButtonContent.content and the remembered click handler.
                Ib.K_2.s(
                    menuContentModifier,
                    true,
                    0.0f,
                    photosVisibility,
                    0L,
                    uiState,
                    null,
                    offerBar,
                    rememberedValue as Function0<Unit>,
                    composer,
                    12782640,
                    84
                )

                ld.a_2.t(composer, g_2.d(Modifier, AppDimens.current(composer).bottomSpacing))

                parentComposer.endNode()
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt() and 11
                if (changed == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Calendar.getInstance() is called again on each composition of this branch, so
                // the payment content always receives the current time in the default time zone.
                Y5.c_2.A(PaymentSubmitLambda(i as PaymentFragment), Calendar.getInstance(), composer, 64)
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt() and 11
                if (changed == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val fragment = i as LocationFragment
                // PICKUP sends the pickup analytics string, and every other tab sends the delivery
                // string. The event is sent each time this body composes, not only once.
                if (fragment.locationViewModel().selectedTab.value == LocationTabs.PICKUP) {
                    fragment.trackAnalytics(R.string.analytics_location_browsing_pickup)
                } else {
                    fragment.trackAnalytics(R.string.analytics_location_browsing_delivery)
                }
                val statusBarColor = o0.w_2.j
                fragment.ApplyStatusBarColor(statusBarColor, true, composer, 6 or 560)
                // The navigation bar is coloured through a remembered system UI controller, after
                // the status bar colour has been applied.
                val systemUiController = SystemUiControllerKt.rememberSystemUiController(composer)
                val navigationColor = o0.w_2.f
                AndroidSystemUiController.`setNavigationBarColor_Iv8Zu3U$default`(systemUiController, navigationColor, 14)
                val colorBackground = E.d0(fragment, 13)
                val checkDistance = FragmentActionLambda3(fragment, 14)
                val onBackClicked = LoginSemanticsHolder(fragment, 16)
                val greenAccent = kotlinx.coroutines.Dispatchers.Default
                // A fresh IO-dispatcher scope is created each time this branch composes, because
                // it is not remembered; LocationContentLambda receives it as checkLocation.
                val checkLocation = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO)
                val onPickupLaterClicked = LocalSoftwareKeyboardController
                val composerImpl = composer as Composer
                // The cast to a non-null SoftwareKeyboardController means a keyboard controller
                // must be provided in this composition.
                val continueEnabled = composerImpl.consume(onPickupLaterClicked) as androidx.compose.ui.platform.SoftwareKeyboardController
                val bottomSheetVisibility = A5.D0(fragment, 16)
                kotlin.jvm.internal.D_2.e(false, bottomSheetVisibility, composerImpl, 0, 1)
                val tabsComposable = composableLambda(
                    composerImpl,
                    -245262974, true,
                    LocationContentLambda(fragment, colorBackground, checkDistance, onBackClicked, checkLocation, continueEnabled)
                )
                // With the library's parameters, insets are not consumed by this provider, and
                // inset animations are enabled for the location content.
                WindowInsetsKt.ProvideWindowInsets(false, true, tabsComposable, composerImpl, 438)
                return Unit
            }
            else -> {
                // Any index other than 0 to 5, including negative ones, lands here.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt() and 11
                if (changed == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val fragment: BaseFragment = i as OrderHistoryFragment
                // The order history screen content is passed to the fragment's ScreenContent
                // wrapper.
                fragment.ScreenContent(composableLambda(composer, 1437950282, true, ScreenContentLambda3(fragment, 6)), composer, 70)
                return Unit
            }
        }
    }
}
