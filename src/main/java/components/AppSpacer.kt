package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.spacing.Spacers

/** The lowered screens' spacer of the given size. */
fun AppSpacer(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)
