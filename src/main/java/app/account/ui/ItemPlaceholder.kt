/*
 * Lazy-list item body that draws one column spacer as tall as the current theme's bottomSpacing.
 */
package app.account.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.compose2.ComposeUtils
import app.compose2.ColumnSpacer
import app.dimens.AppTheme
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3

object ItemPlaceholder : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, p2: Composer, p3: Int) {
        // When the masked changed flags equal 16 and the composer is skipping, the item keeps its
        // previous output instead of redrawing.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            var height = Modifier.height(AppTheme.current(p2).bottomSpacing)
            ComposeUtils.ColumnSpacer(p2, height)
        }
    }
}
