package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.welriro.welriro.android.app.R

/**
 * An info icon that shows or hides [right], the tooltip's text, as a menu section's header calls it
 * (app.menu.ui.MenuItemRow: left = the section's count state, icon = extra content). [left] holds
 * how many times the tooltip was opened: an odd count shows it. Written from that call: no file holds it.
 */
@Composable
fun tooltip(left: MutableState<Int>, right: String, icon: @Composable () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(R.drawable.ic_info_black),
            contentDescription = null,
            modifier = Modifier.semantics { contentDescription = right }.clickable { left.value = left.value + 1 },
        )
        icon()
        if (left.value % 2 == 1) Text(right)
    }
}
