package cart

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer

/** The cart bar's pieces that lowered bodies call. */
object CartBar {
    /** The back arrow; onBack runs on a tap. */
    @JvmStatic
    fun BackButton(onBack: () -> Unit, composer: Composer, changed: Int) = runtime.inComposition(composer) {
        IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
    }
}
