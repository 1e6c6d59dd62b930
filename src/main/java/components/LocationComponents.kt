package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.dimens.AppTypography
import com.welriro.welriro.android.app.R

/** The location screens' shared pieces, written from their calls (address/EditAddressContent). */
object LocationComponents {
    /** A label that runs [onClick] when tapped: the edit-address screen's underlined "Delete address" link. */
    @JvmStatic
    fun clickableLabel(text: String, onClick: Function0<*>, composer: Composer, changed: Int) =
        runtime.inComposition(composer) {
            Text(
                text,
                Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 12.dp),
                color = colorResource(R.color.chopt_green),
                textAlign = TextAlign.Center,
                textDecoration = TextDecoration.Underline,
                style = AppTypography.body,
            )
        }
}
