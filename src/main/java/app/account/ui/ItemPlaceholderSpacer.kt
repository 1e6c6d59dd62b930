package app.account.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose2.ComposeUtils

/** The spacer row of [modifier]'s height, under the name ItemPlaceholder calls (ComposeUtils.spacer). */
fun ComposeUtils.Companion.ColumnSpacer(composer: Composer, modifier: Modifier) = ComposeUtils.spacer(composer, modifier)
