package app.ui.lambdas2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.welriro.welriro.android.app.R
import menu.MenuFilterUiModel
import java.util.Locale

/* What app/ui/lambdas2/LazyListContent.kt (the menu filter screen's list) reads of ListItemsContent: no file holds it. */

/** The filter screen's items: its dietary tags. */
val ListItemsContent.items: List<MenuFilterUiModel> get() = dietaryTags

/** A tag's row: its upper-case name and its selection icon; a tap marks it or takes it back. */
@Composable
fun ListItemsContent.Item(tag: MenuFilterUiModel) {
    var selected by remember(tag) { mutableStateOf(tag.isSelected) }
    Row(
        Modifier.fillMaxWidth().clickable { tag.isSelected = !tag.isSelected; selected = tag.isSelected }.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(tag.filter.uppercase(Locale.ROOT), Modifier.weight(1f))
        Icon(
            painterResource(if (selected) R.drawable.ic_menu_filter_selected else R.drawable.ic_menu_filter_un_selected),
            contentDescription = null
        )
    }
}
