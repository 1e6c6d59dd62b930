/**
 * Bridge: the shrunk name of androidx.compose.material.TextKt (b = the lowered Text call, a = the lowered
 * ProvideTextStyle(value, content), each run through runtime.inComposition).
 */
package P

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.runtime.currentComposer
import runtime.inComposition
import runtime.loweredColor
import runtime.loweredTextAlign
import runtime.loweredTextOverflow
import runtime.loweredTextUnit

/**
 * Maps the positional Text and ProvideTextStyle calls onto the library's Text and
 * ProvideTextStyle. Each argument is tested against its bit in default, with text as bit 0 and
 * style as bit 16.
 */
object G5_2 {
    /** Text(text, modifier, color, fontSize, ..., style) with its change flags and default mask. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        text: Any?, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Any?,
        overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        // Kotlin ranks infix and above ==, so this reads (default and (1 shl bit)) == 0: a clear
        // bit means the argument was given.
        fun given(bit: Int) = default and (1 shl bit) == 0
        inComposition(composer) {
            val m = if (given(1) && modifier != null) modifier else Modifier
            val c = if (given(2)) loweredColor(color) else androidx.compose.ui.graphics.Color.Unspecified
            val fs = if (given(3)) loweredTextUnit(fontSize) else TextUnit.Unspecified
            val fst = if (given(4)) fontStyle as FontStyle? else null
            val fw = if (given(5)) fontWeight else null
            val ff = if (given(6)) fontFamily else null
            val ls = if (given(7)) loweredTextUnit(letterSpacing) else TextUnit.Unspecified
            val td = if (given(8)) textDecoration else null
            val ta = if (given(9)) loweredTextAlign(textAlign) else null
            val lh = if (given(10)) loweredTextUnit(lineHeight) else TextUnit.Unspecified
            // An omitted overflow passes the Int 1 to loweredTextOverflow, so whatever that
            // conversion returns for 1 becomes the default.
            val ov = loweredTextOverflow(if (given(11)) overflow else 1)
            val sw = if (given(12)) softWrap else true
            // Int.MAX_VALUE places no limit on the line count.
            val ml = if (given(13)) maxLines else Int.MAX_VALUE
            val mnl = if (given(14)) minLines else 1
            // An omitted or null callback becomes a no-op, because Text needs a non-null
            // onTextLayout.
            val otl = if (given(15) && onTextLayout != null) onTextLayout as (TextLayoutResult) -> Unit else { _ -> }
            // Falls back to the ambient text style, which ProvideTextStyle in a below sets.
            val st = if (given(16) && style != null) style else LocalTextStyle.current
            // Text is never checked against bit 0. An AnnotatedString takes the annotated overload
            // with no inline content. Any other value is converted with toString(), and null
            // becomes an empty string.
            if (text is AnnotatedString) {
                Text(text, m, c, fs, fst, fw, ff, ls, td, ta, lh, ov, sw, ml, mnl, emptyMap(), otl, st)
            } else {
                Text(text?.toString() ?: "", m, c, fs, fst, fw, ff, ls, td, ta, lh, ov, sw, ml, mnl, otl, st)
            }
        }
    }

    /** ProvideTextStyle(value, content) with its change flags. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(value: TextStyle, content: Any?, composer: Composer, changed: Int) {
        // The changed flags are not passed on. The content is always called with currentComposer
        // and 0.
        inComposition(composer) {
            androidx.compose.material.ProvideTextStyle(value) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
        }
    }
}
