/*
 * Draws each tag as a Text in one Row, with 8 dp between tags, inside the passed composer. An
 * empty list leaves an empty row.
 */
package tags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import runtime.inComposition

/** The item header's tags, in a row. */
fun TagList(tags: List<String>, composer: Composer, changed: Int) = inComposition(composer) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { tags.forEach { Text(it) } }
}
