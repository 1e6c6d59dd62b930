package runtime

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

/** A picture loaded from its address (Coil), for the lowered code's image calls (kotlin.jvm.internal.l.e). */
fun asyncImage(model: Any?, modifier: Modifier?, composer: Composer) =
    inComposition(composer) { AsyncImage(model, null, modifier ?: Modifier) }
