/*
 * Composable callable with three bodies, chosen by kind, that cast owner and extra to the types
 * each one needs: a primary button for a reward card's action, a wrapper that applies a text
 * style, or the setup of the contact support fragment. The casts run only when invoke is called,
 * so a mismatch between kind and the argument types throws a ClassCastException then, not when the
 * object is built.
 */
package app.rewards

import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import app.dimens.AppColors
import app.model.CardAction
import app.model.RewardCardModel
import app.ui.callbacks.FragmentViewLambda
import app.ui.common.PrimaryButton
import app.ui.lambdas.ClickLambda
import app.ui.lambdas2.ObserverLambda
import app.ui.lambdas2.ViewModelActionLambda
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.support.fragment.ContactSupportFragment
import androidx.compose.material.Typography

class ContactSupportLambda(
    private val kind: Int,
    private val owner: Any,
    private val extra: Any
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val card = owner as RewardCardModel
                // As an expression this when must be exhaustive, so a new CardAction value needs
                // its own label here before this compiles.
                val text = when (card.action) {
                    CardAction.Activate -> stringResource(R.string.activate)
                    CardAction.GetStarted -> stringResource(R.string.btn_get_started)
                }
                // extra must be the card click handler; it is handed on with the card so the click
                // can pass that card back.
                PrimaryButton(text, ClickLambda(4, extra as (RewardCardModel) -> Unit, card))
            }
            // owner must be Typography here; its body1 is the text style applied to the content.
            1 -> ProvideTextStyle((owner as Typography).body1) { ViewModelActionLambda(extra, 2)() }
            else -> {
                val fragment = owner as ContactSupportFragment
                // The steps run in order: set the system bar color, render the content, then
                // observe loggedIn with viewLifecycleOwner, so the observer is tied to the
                // fragment's view lifecycle rather than the fragment's own.
                fragment.SystemBarColor(AppColors.accent, false)
                fragment.renderContent { E.p1_2(fragment, 4)() }
                // extra must be the ComposeView here; FragmentViewLambda receives it with the
                // fragment so that loggedIn changes can act on that view.
                fragment.viewModel.loggedIn.observe(
                    fragment.viewLifecycleOwner,
                    ObserverLambda(1, FragmentViewLambda(4, fragment, extra as ComposeView))
                )
            }
        }
    }
}
