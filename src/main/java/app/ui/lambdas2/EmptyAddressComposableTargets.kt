package app.ui.lambdas2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui.handlers.ContentAction
import runtime.inComposition

/**
 * Targets of ComposeFragment (EmptyAddressComposable.kt), in no file, written from its calls.
 * SurfaceContent: the row of variant 0's bar, its back arrow running [action].
 */
class SurfaceContent(private val action: ContentAction, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = inComposition(composer) {
        IconButton(onClick = action) { Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White) }
    }
}

/** The remembered click of the empty-address link (kind 4): runs the action it is handed. */
class ClickAction(private val kind: Int, private val target: () -> Unit) : () -> Unit {
    override fun invoke() = target()
}
