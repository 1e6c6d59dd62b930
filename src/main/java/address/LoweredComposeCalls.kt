package address

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import runtime.inComposition

/*
 * The lowered call of material's Icon that this package's lambdas make (TopBarTitleLambda): its arguments,
 * the composer, the change flags and the default mask; the arguments the mask leaves are handed on. Their
 * lowered painterResource and Text calls are met by the bridges in the real packages
 * (androidx/compose/ui/res/LoweredPainterResource.kt, androidx/compose/material/LoweredText.kt).
 */

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
    inComposition(composer) {
        val shown = if (default and 0x4 != 0 || modifier == null) Modifier else modifier
        if (default and 0x8 != 0) androidx.compose.material.Icon(painter, contentDescription, shown)
        else androidx.compose.material.Icon(painter, contentDescription, shown, runtime.loweredColor(tint))
    }
