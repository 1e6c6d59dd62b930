package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * app.hex.TopAppBarTitle in the lowered call form that its restart lambda (address/LocationCardLambda) makes: the
 * colours as Color's raw bits, then the composer and the changed flags.
 */
fun TopAppBarTitle(title: String, modifier: Modifier, textColor: Long, iconColor: Long, onBack: () -> Unit, composer: Composer, changed: Int) =
    runtime.inComposition(composer) {
        app.hex.TopAppBarTitle(title, modifier, Color(textColor.toULong()), Color(iconColor.toULong()), onBack)
    }
