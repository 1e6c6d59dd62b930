/**
 * Bridge: the shrunk name of androidx.compose.ui.text.TextLayoutInput's constructor (text, style, placeholders, maxLines,
 * softWrap, overflow, density, layout direction, font resolver, packed constraints), as a text cache builds a layout
 * result (app/ui/lambdas2/UiCallback kind 3).
 */
package P0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

@Suppress("UNCHECKED_CAST")
fun z0_2(
    text: AnnotatedString, style: TextStyle, placeholders: List<*>, maxLines: Int, softWrap: Boolean, overflow: TextOverflow,
    density: Density, layoutDirection: LayoutDirection, fontFamilyResolver: FontFamily.Resolver, constraints: Long,
) = TextLayoutInput(
    text, style, placeholders as List<AnnotatedString.Range<Placeholder>>, maxLines, softWrap, overflow,
    density, layoutDirection, fontFamilyResolver, Constraints(constraints)
)
