package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import runtime.inComposition

/** The lowered stringResource call of the content lambdas (in no file): the string of [id] in the composition. */
object ComposeStrings {
    @JvmStatic
    fun stringFor(composer: Composer, id: Int): String = inComposition(composer) { stringResource(id) }
}
