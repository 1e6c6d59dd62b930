/** Bridge: ComposeUtils' spacer (Compose's Spacer) under the name app/account/ui/ItemPlaceholder calls it by. */
package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun ComposeUtils.Companion.ColumnSpacer(composer: Composer, modifier: Modifier) = ComposeUtils.spacer(composer, modifier)
