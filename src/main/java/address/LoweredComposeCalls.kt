package address

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import runtime.inComposition

/*
 * The lowered calls of painterResource and of material's Icon and Text that this package's lambdas
 * make (TopBarTitleLambda): their arguments, the composer, the change flags and the default mask; the
 * arguments the mask leaves are handed on.
 */

fun painterResource(id: Int, composer: Composer, changed: Int): Painter = runtime.ComposeUtils.painterResource(id, composer)

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
    inComposition(composer) {
        val shown = if (default and 0x4 != 0 || modifier == null) Modifier else modifier
        if (default and 0x8 != 0) androidx.compose.material.Icon(painter, contentDescription, shown)
        else androidx.compose.material.Icon(painter, contentDescription, shown, runtime.loweredColor(tint))
    }

@Suppress("UNCHECKED_CAST")
fun Text(
    text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Any?,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int
) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    fun unit(value: Any?) = value as? TextUnit ?: TextUnit.Unspecified
    inComposition(composer) {
        androidx.compose.material.Text(
            text,
            if (given(1) && modifier != null) modifier else Modifier,
            if (given(2)) runtime.loweredColor(color) else Color.Unspecified,
            if (given(3)) unit(fontSize) else TextUnit.Unspecified,
            if (given(4)) fontStyle else null,
            if (given(5)) fontWeight else null,
            if (given(6)) fontFamily else null,
            if (given(7)) unit(letterSpacing) else TextUnit.Unspecified,
            if (given(8)) textDecoration else null,
            if (given(9)) textAlign else null,
            if (given(10)) unit(lineHeight) else TextUnit.Unspecified,
            when (if (given(11)) overflow else 1) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            if (given(12)) softWrap else true,
            if (given(13)) maxLines else Int.MAX_VALUE,
            if (given(14)) minLines else 1,
            if (given(15) && onTextLayout != null) onTextLayout as (TextLayoutResult) -> Unit else ({}),
            if (given(16) && style != null) style else androidx.compose.material.LocalTextStyle.current
        )
    }
}
