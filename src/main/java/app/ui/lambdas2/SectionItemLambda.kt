/*
 * Draws one "my items" menu section as a lazy-list item, followed by a spacer sized by the theme's
 * itemSpacing. It skips its group when nothing changed.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.ComposeUtils
import app.ui.sections.MenuSectionViews
import app.dimens.AppTheme

class SectionItemLambda(
    private val onClick: () -> Unit,
    private val content: (Any?) -> Unit,
    private val enabled: Boolean
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        p0: LazyItemScope,
        composer: Composer,
        p2: Int
    ) {
            // The content is drawn unless the flags masked by 81 equal 16 and the composer is
            // skipping. In that case the group is skipped.
            if ((p2 and 81) != 16 || !composer.skipping) {
                // Passes 0 as the changed flags, so the section checks its own inputs.
                MenuSectionViews.myItemsMenuSection(content, onClick, enabled, composer, 0)
                ComposeUtils.spacer(
                    composer,
                    Modifier.height(AppTheme.spacing(composer).itemSpacing)
                )
            } else {
                composer.skipToGroupEnd()
            }
    }
}
