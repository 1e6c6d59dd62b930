package app.ui.spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.inComposition

/** A spacer of the modifier's size, as the lowered screens call it (the category card's gap); in no file, written from its calls. */
fun AppSpacer(composer: Composer, modifier: Modifier) = inComposition(composer) { Spacer(modifier) }
