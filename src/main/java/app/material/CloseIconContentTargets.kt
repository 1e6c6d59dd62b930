package app.material

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import runtime.inComposition

/**
 * Material's Icon (of a painter) in its lowered form (painter, description, modifier, tint, change flags, default
 * mask), under the name app/ui/lambdas2/CloseIconContent calls it by.
 */
fun MenuItemIcon(
    painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, default: Int,
) = inComposition(composer) { Icon(painter, contentDescription, modifier ?: Modifier, tint) }
