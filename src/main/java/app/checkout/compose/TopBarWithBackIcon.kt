package app.checkout.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import com.welriro.welriro.android.app.R
import androidx.compose.ui.unit.dp
import app.dimens.AppColors
import app.dimens.AppTypography
import runtime.inComposition

/**
 * The checkout's top bar as ScreenLambda kind 0 calls it (in no file; written from that call): the back
 * control, announced by [backLabel], which runs [onBack], and the [title].
 */
@Suppress("UNUSED_PARAMETER")
fun TopBarWithBackIcon(changed: Int, composer: Composer, title: String, backLabel: String, onBack: Function0<*>) =
    inComposition(composer) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painterResource(R.drawable.ic_arrow_left_white), backLabel,
                Modifier.clickable { onBack() }.padding(end = 16.dp), tint = AppColors.textPrimary,
            )
            Text(title, color = AppColors.textPrimary, style = AppTypography.title)
        }
    }
