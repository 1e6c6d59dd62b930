/*
 * A bar with a close button followed by a title, run in the composer it is given. It fills the
 * width with 8dp of horizontal padding and centres the button and the title vertically. The title
 * uses the material theme's h6 style.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R

/**
 * The challenge details' top bar, written from its call (app/checkout/support/ScreenContentLambda kind 2): the title and
 * a close button that dismisses the sheet.
 */
@Suppress("UNUSED_PARAMETER")
fun searchBar(title: String, onDismiss: () -> Unit, composer: Composer, changed: Int) = runtime.inComposition(composer) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icon's spoken label comes from the close string. A tap only calls onDismiss, so
        // hiding the sheet is up to the caller.
        IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close)) }
        Text(title, style = MaterialTheme.typography.h6)
    }
}
