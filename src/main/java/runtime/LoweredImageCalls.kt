package runtime

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

/**
 * Coil's AsyncImage as the lowered code calls it (`kotlin.jvm.internal.l.f`): the fourteen values,
 * then the composer, the changed flags and the default bits (a set bit takes AsyncImage's default).
 */
@Suppress("UNCHECKED_CAST")
fun loweredAsyncImage(
    model: Any?, contentDescription: String?, modifier: Modifier?, placeholder: Painter?, error: Painter?,
    fallback: Painter?, onLoading: Any?, onSuccess: Any?, onError: Any?, alignment: Alignment?,
    contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, filterQuality: Int,
    composer: Composer, defaults: Int,
) = inComposition(composer) {
    AsyncImage(
        model, contentDescription,
        if (defaults and 0x4 != 0 || modifier == null) Modifier else modifier,
        if (defaults and 0x8 != 0) null else placeholder,
        if (defaults and 0x10 != 0) null else error,
        if (defaults and 0x20 != 0) error else fallback,
        if (defaults and 0x40 != 0) null else onLoading as ((AsyncImagePainter.State.Loading) -> Unit)?,
        if (defaults and 0x80 != 0) null else onSuccess as ((AsyncImagePainter.State.Success) -> Unit)?,
        if (defaults and 0x100 != 0) null else onError as ((AsyncImagePainter.State.Error) -> Unit)?,
        if (defaults and 0x200 != 0 || alignment == null) Alignment.Center else alignment,
        if (defaults and 0x400 != 0 || contentScale == null) ContentScale.Fit else contentScale,
        if (defaults and 0x800 != 0) DefaultAlpha else alpha,
        if (defaults and 0x1000 != 0) null else colorFilter,
        when (if (defaults and 0x2000 != 0) 1 else filterQuality) {
            0 -> FilterQuality.None; 2 -> FilterQuality.Medium; 3 -> FilterQuality.High; else -> FilterQuality.Low
        },
    )
}

/**
 * A value with its line of detail under it (`kotlin.jvm.internal.l.q`: a menu card's price and
 * calories, a reward's info text and items): the value in [color], or in [highlight] when one is
 * given (a lowered price); a price is shown as money. Nothing shows while [loading]; the detail is
 * left out when [shown] says it is hidden.
 */
fun loweredValueWithDetail(
    modifier: Modifier?, value: Any?, detail: Any?, color: Any?, highlight: Any?, loading: Boolean, shown: Any?,
    composer: Composer, defaults: Int,
) = inComposition(composer) {
    Column(if (defaults and 0x1 != 0 || modifier == null) Modifier else modifier) {
        if (!loading) {
            val text = if (value is Double) format.formatPrice(value) else value?.toString().orEmpty()
            val shade = if (defaults and 0x10 != 0 || highlight == null) loweredColor(color) else loweredColor(highlight)
            if (text.isNotEmpty()) Text(text, color = if (shade == Color.Unspecified) Color.Unspecified else shade)
            val hidden = shown == false || (shown as? State<*>)?.value == false
            val line = when (detail) {
                is Iterable<*> -> detail.joinToString(", ")
                null -> ""
                else -> detail.toString()
            }
            if (!hidden && line.isNotEmpty()) Text(line, color = loweredColor(color))
        }
    }
}
