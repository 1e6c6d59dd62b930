package app.ui.callbacks2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R

/**
 * Draws the green reward drawable as an image, labelled for accessibility with the localized
 * rewards-icon content description string.
 */
internal object RewardsIconContent {

	@Composable
	internal operator fun invoke() {
		Image(painter = painterResource(R.drawable.ic_reward_green), contentDescription = stringResource(R.string.label_rewards_icon_cd))
	}
}
