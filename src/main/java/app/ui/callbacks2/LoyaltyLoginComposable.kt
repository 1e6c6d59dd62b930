/*
 * Hosts the loyalty and login screens and a few smaller composable pieces behind one Function2,
 * chosen by kind. Kind 0 takes a LoyaltyFragment: it may start a delayed UserSessionEffect,
 * updates the fragment's loading flag when the wallet is off, and composes
 * FragmentComposableContent kind 0 as the screen body. The last branch takes a LoginFragment and
 * wires FragmentComposableContent kind 5 in as the login submit action. Kind 1 returns an error
 * text instead of Unit, while kinds 2 and 4 build content from an OrderUser and a ClickHandler.
 */
package app.ui.callbacks2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import P.G5_2
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.login.fragments.LoginFragment
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import app.ui.callbacks2.ActivityResultHandler
import common.ClickHandler
import common.FragmentEventHandler
import icons.CustomIcon
import loginscreen.LoginContentHolder
import model.OrderUser
import app.constants.LoadState
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import P.b

/** Loyalty and login screen hosts plus smaller composable contents, chosen by [kind]. */
class LoyaltyLoginComposable(
    val state: Any?,
    val kind: Int,
) : kotlin.Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = state as LoyaltyFragment
                    // refreshDelay is read once per pass; null or a non-positive value starts
                    // nothing. For example 0 or -5 skip the effect, while 30000 passes
                    // UserSessionEffect(30000, fragment, null) to U.V_2.e.
                    val delay = fragment.loyaltyViewModel.refreshDelay.value
                    val composerImpl = composer
                    // The outer replace group is opened on every pass, so the slots used by the
                    // optional delay branch stay separate from the content that follows.
                    composerImpl.startReplaceGroup(-107159093)
                    if (delay != null) {
                        val delayValue: Long = delay
                        composerImpl.startReplaceGroup(-107157995)
                        if (delayValue > 0L) {
                            U.V_2.e(composerImpl, delayValue, UserSessionEffect(delayValue, fragment, null))
                        }
                        composerImpl.endReplaceGroup()
                    }
                    composerImpl.endReplaceGroup()
                    // With the wallet enabled setLoading is not called here. Otherwise loading is
                    // true when the rewards loadState or pointsLoadState is LOADING or the loyalty
                    // view model's loading flag is set; a LOADING pointsLoadState alone is enough
                    // to pass true.
                    if (!fragment.walletEnabled) {
                        val loadState = fragment.rewardsViewModel.loadState.value
                        val loading = LoadState.LOADING
                        fragment.setLoading(
                            loadState == loading ||
                                fragment.rewardsViewModel.pointsLoadState.value == loading ||
                                fragment.loyaltyViewModel.loading.value,
                        )
                    }
                    // The fragment is the state for FragmentComposableContent kind 0, which builds
                    // the whole loyalty screen inside the fragment's composeContent.
                    fragment.composeContent(
                        composableLambda(composerImpl, 1654655819, true, FragmentComposableContent(fragment, 0)),
                        composerImpl,
                        70,
                    )
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val composerImpl = composer
                // Unlike the other kinds this branch has no skip check and returns the chosen
                // text, not Unit. A message of "Timeout" is returned as is, while null or "" falls
                // back; a non-empty message that is not a String fails the cast.
                composerImpl.startReplaceGroup(1764258962)
                val messageRef = state as kotlin.jvm.internal.A_2
                val message = messageRef.b as CharSequence?
                // Falls back to the generic error text when no message is set
                val text = if (message != null && message.length != 0) {
                    messageRef.b as String
                } else {
                    Ib.K_2.d0(composerImpl, R.string.common_error_message)
                }
                composerImpl.endReplaceGroup()
                return text
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 2 expects an OrderUser and passes its displayName with the theme's
                    // small font size and line height and the labelText style.
                    val text = (state as OrderUser).displayName
                    val lineHeight = AppTheme.current(composer).lineHeightSmall
                    val style = AppTypography.labelText
                    G5_2.b(
                        text,
                        null,
                        0L,
                        AppTheme.current(composer).fontSizeSmall,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        a1.i_2(3),
                        lineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        1572864,
                        63990,
                    )
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                throw NullPointerException()
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 4 expects a ClickHandler in state, which FragmentComposableContent kind
                    // 2 remembers and wraps as its click action; CustomIcon.cardIcon,
                    // buttonBackground and the theme elevation go to P.S.e alongside it.
                    val modifier = androidx.compose.foundation.layout.f_2.j(
                        androidx.compose.foundation.layout.g_2.d(Modifier, AppTheme.current(composer).barHeight),
                        AppTheme.current(composer).spacingMedium,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    )
                    val color = AppColors.buttonBackground
                    val elevation = AppTheme.current(composer).elevation
                    P.S.e(
                        CustomIcon.cardIcon,
                        modifier,
                        composableLambda(composer, 687279304, true, FragmentComposableContent(state as ClickHandler, 2)),
                        null,
                        color,
                        0L,
                        elevation,
                        composer,
                        24966,
                        40,
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Any other kind hosts the login screen; state must be a LoginFragment whose
                    // activity is a MainActivity, and the background colour is passed to
                    // applySystemBarsColor first.
                    val background = AppColors.background
                    (state as LoginFragment).applySystemBarsColor(background, false, composer, 566)
                    val fragment = state
                    val viewModel = fragment.viewModel
                    val resultHandler = ActivityResultHandler(fragment, 22)
                    val eventHandler = FragmentEventHandler(fragment, 13)
                    // submitLogin is FragmentComposableContent kind 5, the two-String branch that
                    // checks the network and launches LoginAction.
                    val submitLogin = FragmentComposableContent(fragment, 5)
                    val appContent = (fragment.activity as MainActivity).glideManager
                    // When the activity has no glideManager, loginContent is read from Glide.with
                    // on the fragment's context.
                    val loginContent = appContent?.loginContent
                        ?: com.bumptech.glide.Glide.with(fragment.requireContext()).loginContent
                    LoginContentHolder.render(viewModel, resultHandler, eventHandler, submitLogin, loginContent, composer, 8)
                }
                return Unit
            }
        }
    }
}
