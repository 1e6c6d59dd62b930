package app.ui.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dimens.AppColors
import app.dimens.AppTypography
import runtime.inComposition

/** Composables that the first commit calls on this name and no file holds, written from their calls. */
object ComposeUiUtils {
    /** The redeem banner: [label] across the width; a tap runs [onClick] (app.rewards.SwitchComposable mode 0). */
    @Composable
    fun renderRedeemBanner(label: String, onClick: () -> Unit) {
        Surface(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick), color = AppColors.primary) {
            Text(label, modifier = Modifier.padding(16.dp), style = AppTypography.body, color = androidx.compose.ui.graphics.Color.White)
        }
    }

    /** The lowered call of [renderRedeemBanner] (RegistrationFormLambda case 1). */
    @JvmName("renderRedeemBannerLowered")
    fun renderRedeemBanner(label: String, onClick: () -> Unit?, composer: Composer, changed: Int) {
        inComposition(composer) { renderRedeemBanner(label) { onClick() } }
    }
}
