/*
 * Supplies composable content for several screens from one class. invoke picks a branch by
 * variant, casts owner to that branch's type (a fragment, a chip, a view, a state or a config) and
 * emits its UI through the composer, passing the fragment-bound callbacks the screens need. Three
 * branches set the system bar color first. Every branch uses the same skip check, and the branches
 * that remember values or switch content wrap them in replaceable groups with fixed keys, so slot
 * positions stay stable between compositions.
 */
package app.ui.lambdas2

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import adapters.OptionChip
import adapters.RequiredOptionChip
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import cart.CartBar
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.fragments.CustomerCraftSummaryFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import common.LoadStatus
import common.NavigationDestination
import config.AppConfig
import defaults.EmptyAction
import defaults.EmptyHandler
import fragmentcallbacks.ActionCallback
import fragmentcallbacks.DismissCallback
import fragmentcallbacks.EditCallback
import fragmentcallbacks.ItemSelectCallback
import fragmentcallbacks.NavigationCallback
import fragmentcallbacks.OpenCallback
import fragmentcallbacks.ClickCallback
import fragmentcallbacks.ToggleCallback
import handlers.ScreenAction
import handlers.ScreenResultAction
import kotlinx.coroutines.launch
import policies.BackIconContent
import profilescreen.ProfileScreens
import screencallbacks.BackCallback
import screencallbacks.ConfirmCallback
import screencallbacks.LinkCallback
import screencallbacks.LogoutCallback
import screencallbacks.SettingsCallback
import screencallbacks.ShareCallback
import skeleton.Skeletons
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import uimodel.ProfileActions
import viewmodel.FlagCheckCoroutine
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import java.util.Locale
import menu.status
import kotlin.jvm.internal.Ref

/**
 * owner must have the type the chosen variant casts to, or invoke throws ClassCastException; any
 * variant above 7 takes the last branch.
 */
class ComposeScreenContent(val owner: Any?, val variant: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Each branch skips when its inputs are unchanged since the last composition.
        when (variant) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val primary = AppColors.primary
                    (owner as CustomerCraftSummaryFragment).SetSystemBarColor(primary, false, composer, 566)
                    val fragment = owner
                    // Reading the lazy value creates the menu builder view model on first access.
                    val menuBuilderViewModel = fragment.menuBuilderViewModelLazy.value
                    val activity = fragment.activity
                    var appConfig = (activity as MainActivity).appConfig
                    if (appConfig == null) {
                        val context = fragment.requireContext()
                        appConfig = com.bumptech.glide.Glide.with(context)
                    }
                    com.bumptech.glide.c_2.f(menuBuilderViewModel, appConfig, ActionCallback(fragment, 2), fragment.cartViewModel(),
                        ConfirmCallback(fragment, 3), DismissCallback(fragment, 2), composer, 4168)
                    // Navigation runs during composition whenever the cart reports an item added.
                    // An existing cart goes straight to the cart screen; otherwise a navigator
                    // means returning to the greeting screen first; with neither, the activity
                    // navigates with CUSTOMER_CRAFT_SUMMARY_TO_MENU.
                    if (fragment.cartViewModel().itemAdded.value) {
                        if (fragment.cartViewModel().existingCart != null) {
                            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_customerCraftSummaryFragment_to_cartFragment, null, null)
                        } else if (fragment.navigator != null) {
                            // The cart navigation follows only when popBackStack returns true;
                            // when it returns false, this branch navigates nowhere.
                            if (androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack(R.id.greetingFragment, false)) {
                                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_greetingFragment_to_cartFragment, null, null)
                            }
                        } else {
                            val currentActivity = fragment.activity
                            (currentActivity as MainActivity).navigate(NavigationDestination.CUSTOMER_CRAFT_SUMMARY_TO_MENU, null, fragment)
                        }
                    }
                }
                return
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val primary = AppColors.primary
                    (owner as MenuFragment).SetSystemBarColor(primary, false, composer, 566)
                    val fragment = owner
                    val menuState = fragment.menuViewModel().menuState()
                    // showLoading gets true only while the menu status is LOADING, and it is
                    // called again on each composition of this branch, so it turns off once the
                    // status changes.
                    fragment.showLoading(menuState.status == LoadStatus.LOADING)
                    val isPickup = fragment.menuViewModel().isPickup
                    val storeName = fragment.menuViewModel().storeName
                    val viewModel = fragment.menuViewModel()
                    val flagRef = Ref.BooleanRef()
                    viewModel.viewModelScope.launch(block = FlagCheckCoroutine(flagRef, viewModel, null))
                    val flagUnset = !flagRef.element
                    val showRewards = fragment.menuViewModel().showRewards
                    Ib.K_2.o(isPickup, storeName, flagUnset, menuState, ItemSelectCallback(fragment, 2), showRewards,
                        ActionCallback(fragment, 4), NavigationCallback(fragment, 6), ClickCallback(fragment, 1),
                        DismissCallback(fragment, 3), composer, 4096)
                }
                return
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Passes the chip's label with a Modifier sized to the theme's iconSize and
                    // the icon tint; nothing is remembered in this branch.
                    P.X1_2.a(u6.l.n0(R.drawable.ic_info_black, composer, 0), (owner as RequiredOptionChip).label,
                        androidx.compose.foundation.layout.g_2.l(Modifier, AppTheme.values(composer).iconSize),
                        AppColors.iconTint, composer, 3080, 0)
                }
                return
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val chip = owner as OptionChip
                    val name = chip.name
                    val textStyle = AppTypography.label
                    val primary = AppColors.primary
                    val modifier = Modifier
                    composer.startReplaceableGroup(-746079825)
                    // composer.changed also stores name, so the next composition compares against
                    // it. The block is rebuilt only when the name differs, or on first composition
                    // when the slot holds Composer.Empty; for example, renaming a chip from A to B
                    // creates a new ContentDescriptionSemantics.
                    val nameChanged = composer.changed(name)
                    var semanticsBlock = composer.rememberedValue()
                    if (nameChanged || semanticsBlock == Composer.Empty) {
                        semanticsBlock = ContentDescriptionSemantics(name, 5)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val function = semanticsBlock as Function1<N0.j_2, Unit>
                    composer.endReplaceableGroup()
                    // The name is passed together with a modifier built from the remembered
                    // semantics block and chip.onClick, the primary color and the label style.
                    P.G5_2.b(name,
                        androidx.compose.foundation.c_2.c(N0.l.b(modifier, false, function), false, null, null, chip.onClick,
                            7), primary, 0L, null, null, null, 0L, null, a1.i_2(3), 0L, 0, false, 0, 0, null, textStyle,
                        composer, 384, 1572864, 65016)
                }
                return
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only a new DismissCallback bound to the ComposeView is passed; no state is
                    // read here.
                    CartBar.BackButton(DismissCallback(owner as ComposeView, 17), composer, 0)
                }
                return
            }
            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val background = o0.w_2.j
                    (owner as ProfileFragment).SetSystemBarColor(background, false, composer, 566)
                    val fragment = owner
                    // snackbarState, navigationState and sheetState are fragment fields passed
                    // unchanged, while profileState() is called again on each composition.
                    val snackbarState = fragment.snackbarState
                    val profileState = fragment.profileState()
                    // ProfileActions takes its callbacks by position, so this order must match its
                    // parameters; vehiclesAction reads requireView only when invoked, not during
                    // composition.
                    val actions = ProfileActions(ScreenAction(fragment, 13), ToggleCallback(fragment, 14),
                        ScreenResultAction(fragment, 13), ProfileNavigateAction(fragment, 11), ProfileDialogAction(fragment, 18),
                        EmptyAction, NavigationCallback(fragment, 18), vehiclesAction(fragment), DismissCallback(fragment, 18),
                        EditCallback(fragment, 15), ProfileLinkAction(fragment, 11), ProfileToggleAction(fragment, 10),
                        LinkCallback(fragment, 15), ShareCallback(fragment, 13), OpenCallback(fragment, 18),
                        SettingsCallback(fragment, 18), LogoutCallback(fragment, 15), ProfileRefreshAction(fragment, 8),
                        BackCallback(fragment, 12))
                    val sheetState = fragment.sheetState
                    ProfileScreens.ProfileScreen(snackbarState, profileState, fragment.navigationState, actions, sheetState,
                        composer, 64)
                }
                return
            }
            6 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((owner as State<*>).value as Boolean) {
                    composer.startReplaceableGroup(-257223746)
                    Skeletons.SkeletonButton(composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-257140511)
                    val label = Ib.K_2.d0(composer, R.string.label_save_view_details).uppercase(Locale.ROOT)
                    val style = AppTypography.button
                    P.G5_2.b(label, null, 0L, AppTheme.values(composer).buttonTextSize, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, style, composer, 0, 1572864, 65526)
                    composer.endReplaceableGroup()
                }
                return
            }
            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-643107107)
                    // The click callback is created only when the slot is Composer.Empty, so later
                    // compositions reuse the first ClickCallback even if owner becomes a different
                    // state.
                    var onClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    val visibleState = owner as MutableState<*>
                    if (onClick == empty) {
                        onClick = ClickCallback(visibleState, 16)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as Function0<Unit>
                    composer.endReplaceableGroup()
                    // The same visibleState drives both the click callback and BackIconContent,
                    // which composableLambda wraps under a fixed key.
                    P.V1_2.a(action,
                        androidx.compose.foundation.layout.f_2.j(Modifier, 0.0f, 0.0f, AppTheme.values(composer).endPadding,
                            0.0f, 11),
                        false, null, composableLambda(composer, -1378570565, true, BackIconContent(visibleState, 0)), composer, 24582, 12)
                }
                return
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = u6.l.n0(R.drawable.ic_info_black, composer, 0)
                    val config = owner as AppConfig?
                    val infoText = config?.wallet?.infoText
                    // infoText falls back to an empty string when the config, its wallet or the
                    // text is null; the icon gets a modifier built from largeIconSize and
                    // iconPadding.
                    P.X1_2.a(icon, infoText ?: "",
                        androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.g_2.l(Modifier,
                            AppTheme.values(composer).largeIconSize), AppTheme.values(composer).iconPadding),
                        AppColors.iconTint, composer, 3080, 0)
                }
                return
            }
        }
    }
}

/**
 * The profile's vehicles row (ProfileClickables.onClickVehicles): the first commit's one way into the vehicle
 * screens, ScreenEventLambda kind 17, which opens the vehicle information from the screen's ComposeView. The
 * slot held the shared EmptyHandler, and so no screen led there.
 */
private fun vehiclesAction(fragment: ProfileFragment): () -> Unit =
    { app.ui.callbacks2.ScreenEventLambda(fragment.requireView(), 17).invoke() }
