package app.location.compose

import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/**
 * The app's text and icon composables as the first commit's screens call them (in no file of the
 * first commit): Material's Text for a plain and an annotated string, and Icon with its tint.
 */
@Composable
fun TextComposable(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(text, modifier, color, letterSpacing = letterSpacing, lineHeight = lineHeight, style = style)
}

@Composable
fun AnnotatedTextComposable(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(text, modifier, color, lineHeight = lineHeight, style = style)
}

@Composable
fun IconComposable(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    Icon(painter, contentDescription, modifier, tint)
}

/**
 * The lowered form of [TextComposable] that the first commit's lowered lambdas call (text, modifier,
 * color, font size, ..., style, then the composer, its change flags and the default mask): Material's
 * Text through the lowered Text bridge.
 */
fun TextComposable(
    text: Any?, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?,
    fontWeight: androidx.compose.ui.text.font.FontWeight?, fontFamily: androidx.compose.ui.text.font.FontFamily?,
    letterSpacing: Any?, textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: Any?,
    lineHeight: Any?, overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
    style: TextStyle?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int,
) = P.G5_2.b(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
)
