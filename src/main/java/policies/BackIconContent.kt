package policies

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The icon of a closing button by kind (ComposeScreenContent variant 7 hands it to an IconButton whose
 * click hides what visibleState shows). 0: a close icon while it shows, else a back arrow.
 */
class BackIconContent(private val visibleState: MutableState<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> runtime.inComposition(composer) {
                if (visibleState.value == true) Icon(Icons.Filled.Close, contentDescription = "Close")
                else Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
            }
        }
    }
}
