/** Bridge: the lowered form of androidx.compose.material.Text(text, ...) that lowered code calls under its real name (the same call as `P.G5_2.b`). */
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Hands on all 21 arguments unchanged and in the same order, so the flags in changed and changed1
 * and the bits of default still line up with the parameters they describe; reordering or dropping
 * one here would shift every later flag. The return type is taken from that call's.
 */
fun Text(
    text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Any?,
    overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int
) = P.G5_2.b(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
    overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default
)
