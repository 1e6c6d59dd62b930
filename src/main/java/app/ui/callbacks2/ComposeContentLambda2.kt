/*
 * Renders one of six pieces of Compose content, chosen by switchId, each from a single captured
 * object whose type depends on the branch. The Compose runtime invokes the lambda with a Composer
 * and changed flags. Each branch first checks those flags so that an unchanged call can skip its
 * whole group. Branch 0 reads image data from a captured State. Branches 2 and 3 gather a
 * fragment's view model, a Glide request manager and a set of callback objects, and hand them to a
 * full-screen composable. Branch 2 also keeps its tab and back-press state across recompositions.
 * Any switchId outside 0 to 4 falls through to the ChoptDropFragment branch.
 */
package app.ui.callbacks2

import androidx.compose.runtime.internal.composableLambda
import H0.a
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.advice.AdviceLoginCallbacks
import com.welriro.welriro.android.app.ui.back.BackPressLambda
import com.welriro.welriro.android.app.ui.chopt_drop.ChoptDropFragment
import com.welriro.welriro.android.app.ui.compose4.ChoptDropScreen
import com.welriro.welriro.android.app.ui.content.FragmentContentLambda
import com.welriro.welriro.android.app.ui.events.FragmentEventHandler
import com.welriro.welriro.android.app.ui.handlers.FragmentHandlerLambda
import com.welriro.welriro.android.app.ui.lambdas.FragmentClickLambda
import com.welriro.welriro.android.app.ui.lambdas.FragmentInputLambda
import com.welriro.welriro.android.app.ui.lambdas.FragmentSubmitLambda
import com.welriro.welriro.android.app.ui.lambdas.FragmentToggleLambda
import app.ui.lambdas2.ClickActionLambda
import app.ui.lambdas2.FragmentActionLambda2
import app.ui.lambdas2.NavigationAction
import app.ui.lambdas2.NavigationActionRunner
import com.welriro.welriro.android.app.ui.listeners.FragmentListenerLambda
import com.welriro.welriro.android.app.ui.login.LoginActionLambda
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment
import com.welriro.welriro.android.app.ui.rewards.effects.RewardsRefreshEffect
import com.welriro.welriro.android.app.ui.rewards.effects.RewardsStartEffect
import com.welriro.welriro.android.app.ui.rewards.screens.MyRewardsFragment
import com.welriro.welriro.android.app.ui.screens.AdviceLoginScreen
import com.welriro.welriro.android.app.ui.screens.MyRewardsScreen
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment
import app.dimens.AppTheme.dimens as appDimensions
import com.welriro.welriro.android.app.util.ImageWithShimmerAndPlaceholder
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.ui.layout.ContentScale

/**
 * Compose content lambda dispatched on [switchId].
 */
class ComposeContentLambda2(
    @JvmField val capturedObject: Any,
    @JvmField val switchId: Int
) : Function2<Composer, Int, Unit> {
    // Each branch skips to the group end when nothing changed and recomposition may be skipped.
    override fun invoke(composer: Composer, changed: Int) {
        // capturedObject must have the type that each branch casts it to; a mismatch throws
        // ClassCastException when the lambda first composes, not when it is constructed.
        when (switchId) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading value on a State during composition ties this lambda to that state,
                    // so a change in the image data recomposes it and the check below can switch
                    // between the real image and the placeholder.
                    val imageState = capturedObject as State<*>
                    val imageData = imageState.value
                    val modifier = Modifier
                    if (imageData != null) {
                        // The two branches use different replaceable group keys, so when imageData
                        // flips between null and non-null Compose replaces the old group's slots
                        // rather than reusing them for the other composable.
                        composer.startReplaceableGroup(1153743574)
                        // The height comes from the theme dimensions, the same as for the
                        // placeholder below, so the layout keeps the same height when the image
                        // data arrives.
                        ImageWithShimmerAndPlaceholder(
                            imageState.value,
                            androidx.compose.foundation.layout.g_2.l(modifier, appDimensions(composer).imageHeight),
                            null,
                            0,
                            composer,
                            8,
                            12
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1154043468)
                        // With no image data, the local ic_placeholder drawable is shown, scaled
                        // with ContentScale.FillWidth so it spans the width while the modifier
                        // fixes the height.
                        Image(
                            painterResource(R.drawable.ic_placeholder, composer, 0),
                            null,
                            androidx.compose.foundation.layout.g_2.l(modifier, appDimensions(composer).imageHeight),
                            null,
                            ContentScale.FillWidth,
                            0.0f,
                            null,
                            composer,
                            24632,
                            104
                        )
                        composer.endReplaceableGroup()
                    }
                }
            }
            // This branch masks changed with 3 rather than 0xb before the skip check, then calls a
            // on the captured object with this composer and 0 as its flags.
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (capturedObject as H0.a_2).a(composer, 0)
                }
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = o0.w_2.j
                    (capturedObject as MyRewardsFragment).ApplySystemBarColor(color, true, composer, 566)
                    // On first composition rememberedValue returns Composer.Empty, so the
                    // MutableState is created with -1 and stored; later recompositions get the
                    // same state back, which keeps the selected tab across recompositions.
                    composer.startReplaceableGroup(-826383212)
                    var rememberedTab = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The value -1 serves both as the initial tab state above and as the
                    // destination tab when the fragment has no arguments.
                    val noTab = -1
                    if (rememberedTab === empty) {
                        rememberedTab = mutableStateOf(-1, structuralEqualityPolicy())
                        composer.updateRememberedValue(rememberedTab)
                    }
                    // This unchecked cast relies on this slot holding the MutableState<Int> that
                    // was stored above.
                    val selectedTabState = rememberedTab as MutableState<Int>
                    composer.endReplaceableGroup()
                    val myRewardsFragment = capturedObject
                    val rewardsViewModel = myRewardsFragment.viewModel
                    // The cast fails if the hosting activity is not a MainActivity.
                    val mainActivity = myRewardsFragment.activity as MainActivity
                    // The activity's shared Glide manager is preferred, and a new one is built
                    // from the fragment context only when it is null; requireContext throws if the
                    // fragment is not attached.
                    var requestManager = mainActivity.glideManager
                    if (requestManager == null) {
                        val myRewardsContext = myRewardsFragment.requireContext()
                        requestManager = com.bumptech.glide.Glide.with(myRewardsContext)
                    }
                    val handlerLambda = FragmentHandlerLambda(myRewardsFragment, 5)
                    val callbackLambda = FragmentCallbackLambda(myRewardsFragment, 6)
                    val arguments = myRewardsFragment.arguments
                    // With no arguments bundle the screen gets -1, but a bundle that lacks
                    // destination_tab makes Bundle.getInt return 0, so -1 only signals an absent
                    // bundle.
                    val destinationTab = if (arguments != null) arguments.getInt("destination_tab") else noTab
                    val eventLambda = FragmentEventLambda(myRewardsFragment, 8)
                    val actionLambda = FragmentActionLambda2(myRewardsFragment, 5)
                    MyRewardsScreen(
                        rewardsViewModel,
                        requestManager,
                        myRewardsFragment.onResultListeners,
                        selectedTabState,
                        handlerLambda,
                        callbackLambda,
                        destinationTab,
                        eventLambda,
                        actionLambda,
                        composer,
                        3144
                    )
                    U.V_2.e(
                        composer,
                        myRewardsFragment.viewModel.refreshKey.value,
                        RewardsRefreshEffect(myRewardsFragment, null)
                    )
                    // This is reassigned on every recomposition of this branch, so after each
                    // composition the view model holds a callback bound to this fragment.
                    myRewardsFragment.viewModel.navigationCallback = FragmentResultLambda(myRewardsFragment, 7)
                    // When no dispatcher owner is provided this is null, so backDispatcher is null
                    // too, and that null is passed on to BackPressLambda.
                    val dispatcherOwner = runtime.inComposition(composer) { LocalOnBackPressedDispatcherOwner.current }
                    val backDispatcher = dispatcherOwner?.onBackPressedDispatcher
                    // The same remember pattern as the tab state is used here: the Boolean starts
                    // as false and survives recomposition.
                    composer.startReplaceableGroup(-826293225)
                    var rememberedFlag = composer.rememberedValue()
                    if (rememberedFlag === empty) {
                        rememberedFlag = mutableStateOf(false, structuralEqualityPolicy())
                        composer.updateRememberedValue(rememberedFlag)
                    }
                    val backHandledState = rememberedFlag as MutableState<Boolean>
                    composer.endReplaceableGroup()
                    val rememberedScope = composer.rememberedValue()
                    // The remembered object is reused when one exists; otherwise one is built
                    // through E.Y_2.e. Its b field is what gets passed to BackPressLambda.
                    val coroutineScope = ((if (rememberedScope === empty) E.Y_2.e(U.V_2.j(composer), composer) else rememberedScope) as U.E_2).b
                    // Example: while backHandledState is false, the call below receives true; once
                    // the flag is set to true, the next recomposition passes false.
                    val backEnabled = !backHandledState.value
                    kotlin.jvm.internal.D_2.e(
                        backEnabled,
                        BackPressLambda(coroutineScope, backHandledState, backDispatcher, 1),
                        composer,
                        0,
                        0
                    )
                    U.V_2.e(composer, true, RewardsStartEffect(myRewardsFragment, null))
                }
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = o0.w_2.j
                    (capturedObject as AdviceLoginFragment).ApplySystemBarColor(color, false, composer, 566)
                    val adviceLoginFragment = capturedObject
                    val loginViewModel = adviceLoginFragment.loginViewModel
                    // The cast fails if the hosting activity is not a MainActivity.
                    val mainActivity2 = adviceLoginFragment.activity as MainActivity
                    // Uses the same Glide fallback as branch 2: the activity's manager when
                    // present, otherwise one built from the fragment context.
                    var glideManager = mainActivity2.glideManager
                    if (glideManager == null) {
                        val adviceLoginContext = adviceLoginFragment.requireContext()
                        glideManager = com.bumptech.glide.Glide.with(adviceLoginContext)
                    }
                    val loginAction = LoginActionLambda(adviceLoginFragment, 8)
                    val eventHandler = FragmentEventHandler(adviceLoginFragment, 8)
                    val listenerLambda = FragmentListenerLambda(adviceLoginFragment, 11)
                    val callbackLambda = FragmentCallbackLambda(adviceLoginFragment, 8)
                    val eventLambda = FragmentEventLambda(adviceLoginFragment, 11)
                    val actionLambda = FragmentActionLambda2(adviceLoginFragment, 7)
                    val navigationRunner = NavigationActionRunner(adviceLoginFragment, 5)
                    val clickLambda = FragmentClickLambda(adviceLoginFragment, 8)
                    val toggleLambda = FragmentToggleLambda(adviceLoginFragment, 9)
                    val inputLambda = FragmentInputLambda(adviceLoginFragment, 11)
                    val clickAction = ClickActionLambda(adviceLoginFragment, 5)
                    val navigationAction = NavigationAction(adviceLoginFragment, 8)
                    val submitLambda = FragmentSubmitLambda(adviceLoginFragment, 9)
                    // Fresh callback objects are created on each recomposition of this branch and
                    // bundled in this order into AdviceLoginCallbacks, so the argument order must
                    // match that constructor.
                    AdviceLoginScreen(
                        AdviceLoginCallbacks(
                            loginViewModel,
                            glideManager,
                            loginAction,
                            eventHandler,
                            listenerLambda,
                            callbackLambda,
                            eventLambda,
                            actionLambda,
                            navigationRunner,
                            clickLambda,
                            toggleLambda,
                            inputLambda,
                            clickAction,
                            navigationAction,
                            submitLambda
                        ),
                        composer,
                        8
                    )
                }
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The fragment is typed as BaseFragment, so ThemedContent resolves to the
                    // BaseFragment member. Its content is FragmentContentLambda wrapped by
                    // composableLambda with a fixed key and tracking turned on.
                    val paymentFragment: BaseFragment = capturedObject as PaymentMethodDetailFragment
                    paymentFragment.ThemedContent(
                        composableLambda(composer, 1537639479, true, FragmentContentLambda(paymentFragment, 3)),
                        composer,
                        70
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every switchId other than 0 to 4 lands here, so an unexpected id fails with
                    // ClassCastException unless capturedObject is a ChoptDropFragment.
                    val choptDropFragment = capturedObject as ChoptDropFragment
                    ChoptDropScreen(
                        choptDropFragment.choptDropViewModel,
                        FragmentClickLambda(choptDropFragment, 10),
                        FragmentToggleLambda(choptDropFragment, 10),
                        composer,
                        8
                    )
                }
            }
        }
    }
}
