package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import runtime.inComposition

/** The loyalty summary's tier badge: the tier's picture over its [label], a tap runs [onClick]. */
fun RewardBadge(changed: Int, composer: Composer, label: String, iconUrl: String, onClick: Function0<*>) = inComposition(composer) {
    Column(Modifier.clickable { onClick() }, horizontalAlignment = Alignment.CenterHorizontally) {
        AsyncImage(iconUrl, label, Modifier.size(32.dp))
        Text(label)
    }
}
