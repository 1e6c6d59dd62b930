/*
 * Composable whose kind value picks one of three blocks and fixes the type that data must have.
 * Kind 0 shows a star image and a centered title, both taken from the empty-rewards message of a
 * dynamic text. Kind 1 hosts a classic Android view, created and updated from one string. Any
 * other kind shows a spacer and an underlined green link that runs a no-argument callback. If data
 * has the wrong type for its kind, the cast fails.
 */
package app.rewards

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.viewinterop.AndroidView
import app.dynamictext.RewardDynamicText
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.location.AndroidViewFactory
import app.ui.actions.DelegatingAction
import com.welriro.welriro.android.app.R

class LocationItemContent(val data: Any?, val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // One message is used as the image's accessibility description and as the title
                // text, so the two always match.
                val message = data as RewardDynamicText

                // Star icon followed by its centered title
                Image(
                    painter = painterResource(R.drawable.ic_star),
                    contentDescription = message.msgMyRewardsEmpty,
                    modifier = Modifier
                        .defaultMinSize(minHeight = AppTheme.dimens.starIconMinHeight)
                        .focusable()
                )

                Text(
                    text = message.msgMyRewardsEmpty,
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.sP)
                        .size(AppTheme.dimens.rewardTitleWidth, AppTheme.dimens.rewardTitleHeight),
                    color = AppColors.colorBlack,
                    textAlign = TextAlign.Center,
                    style = AppTypography.robotoLight
                )
            }
            1 -> {
                val value = data as String
                // The factory is remembered per string value, so recomposing with the same value
                // reuses it instead of building a new one.
                val factory = remember(value) { AndroidViewFactory(value, 4) } as (Context) -> View
                // The updater is remembered the same way and passed to AndroidView as its update
                // block, where the view is brought in line with the value.
                val update = remember(value) { AndroidViewUpdater(value, 2) } as (View) -> Unit
                AndroidView(
                    factory = factory,
                    update = update
                )
            }
            else -> {
                Spacer(Modifier.height(AppTheme.dimens.sP))
                val text = stringResource(R.string.label_add_addresses)
                val color = colorResource(R.color.chopt_green)
                // In this branch data must be the add-addresses callback; any other type fails at
                // this cast.
                val onAddAddresses = data as () -> Unit
                // The wrapper is remembered per callback instance, so the click handler stays the
                // same across recompositions unless the callback changes.
                val onClick = remember(onAddAddresses) { DelegatingAction(4, onAddAddresses) }
                Text(
                    text = text,
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .padding(bottom = AppTheme.dimens.addAddressesBottomPadding),
                    color = color,
                    textDecoration = TextDecoration.Underline,
                    style = AppTypography.robotoLightVeryTiny
                )
            }
        }
    }
}
