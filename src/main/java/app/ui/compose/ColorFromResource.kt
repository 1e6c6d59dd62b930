package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** A colour resource read in composition, as the lowered code calls it (`colorFromResource(composer, R.color.…)`); in no file, written from its calls. */
fun colorFromResource(composer: Composer, id: Int): Color = runtime.colorResource(composer, id)
