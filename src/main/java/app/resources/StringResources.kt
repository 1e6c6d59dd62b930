package app.resources

import androidx.compose.runtime.Composer
import app.ui.helpers.UiHelpers

/** stringResource(id) as the lowered callers call it, read in the composition that [composer] runs. */
object StringResources {
    @JvmStatic
    fun resolve(composer: Composer, id: Int): String = UiHelpers.getStringResource(composer, id)
}
