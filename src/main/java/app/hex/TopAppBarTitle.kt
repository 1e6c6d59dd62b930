package app.hex

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R

/**
 * A top bar's title with its back arrow, as the address screen's top bar calls it (address/AddressTopBarContent; in no
 * file of the first commit, written from that call): [onBack] on the arrow, [title] in [textColor].
 */
@Composable
fun TopAppBarTitle(title: String, modifier: Modifier, textColor: Color, iconColor: Color, onBack: () -> Unit) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.label_address_back_arrow), tint = iconColor)
        }
        Text(title, color = textColor)
    }
}
