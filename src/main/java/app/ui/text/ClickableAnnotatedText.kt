package app.ui.text

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

/**
 * A styled text that runs [onClick] when tapped, as the rewards banner (app.menu.ui.RewardsBannerText)
 * calls it; a null [modifier] is the plain one. Written from that call: no file holds it.
 */
@Composable
fun ClickableAnnotatedText(modifier: Modifier?, text: AnnotatedString, onClick: () -> Unit) {
    Text(text, (modifier ?: Modifier).clickable(onClick = onClick))
}
