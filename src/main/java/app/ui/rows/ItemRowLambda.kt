package app.ui.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.config.ListItemConfig
import runtime.inComposition

/**
 * A row of a lazy list over [items] (ResetPasswordLambda's list branch): the item's text; a tap hands
 * the item to [onClick].
 */
class ItemRowLambda(val items: List<*>, val onClick: Function1<*, *>, val config: ListItemConfig, val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        inComposition(composer) {
            Text(item.toString(), Modifier.fillMaxWidth().clickable { (onClick as (Any?) -> Any?)(item) }.padding(16.dp))
        }
    }
}
