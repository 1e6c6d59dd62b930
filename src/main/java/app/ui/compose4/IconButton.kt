package app.ui.compose4

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import org.json.JSONObject
import runtime.ComposeUtils

/**
 * The app's icon images: a painter drawn with its description (in composable form, and with the
 * caller's composer and flags for the lowered code), and the optional strings of a JSON object.
 */
object IconButton {

    @Composable
    operator fun invoke(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        contentScale: ContentScale = ContentScale.Fit,
    ) {
        Image(painter, contentDescription, modifier, contentScale = contentScale)
    }

    @Composable
    fun image(icon: Painter, contentDesc: String?) {
        Image(icon, contentDesc)
    }

    /** Draws [painter] in the composition that [composer] runs; [defaults] marks the arguments left at their defaults. */
    @JvmStatic
    fun render(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ComposeUtils.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
    }

    @JvmStatic
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = render(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

    /** The string at [key], or null where it is absent, JSON null or empty. */
    @JvmStatic
    fun optStringOrNull(json: JSONObject?, key: String): String? {
        val value = json?.opt(key)
        if (value == null || value == JSONObject.NULL) return null
        return value.toString().takeIf { it.isNotEmpty() && it != "null" }
    }
}
