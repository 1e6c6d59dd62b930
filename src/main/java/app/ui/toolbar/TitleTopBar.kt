package app.ui.toolbar

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.inComposition

/**
 * A top bar's row, lowered as the change-password top bar (app/ui/screens/ChangePasswordTopBarContent) calls it: the
 * back arrow running [onBack] and the [title]; no file holds it: the app's title with its back arrow
 * (app.hex.TopAppBarTitle), in the bar's content colour.
 */
@Suppress("UNUSED_PARAMETER")
fun TitleTopBar(title: String, onBack: () -> Unit, composer: Composer, changed: Int) = inComposition(composer) {
    val color = LocalContentColor.current
    app.hex.TopAppBarTitle(title, Modifier, color, color, onBack)
}
