package runtime

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * The values that lowered code hands to library calls in their unboxed forms (a Color or a TextUnit as
 * its packed Long, a Dp as its Float, a TextAlign, TextOverflow or Role as its Int), turned back into the
 * library's types for the bridges of the shrunk library names.
 */

/** A colour given as a Color or as its packed value. */
fun loweredColor(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> Color(value.toULong())
    null -> Color.Unspecified
    else -> throw IllegalArgumentException("not a colour: $value")
}

/** A Dp given as a Dp or as its value. */
fun loweredDp(value: Any?): Dp = when (value) {
    is Dp -> value
    is Number -> Dp(value.toFloat())
    else -> throw IllegalArgumentException("not a Dp: $value")
}

/** A TextUnit given as a TextUnit or as its packed value (type in the upper bits, the Float's bits below). */
fun loweredTextUnit(value: Any?): TextUnit = when (value) {
    is TextUnit -> value
    is Long -> when (value and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(value.toInt()).sp
        0x200000000L -> Float.fromBits(value.toInt()).em
        else -> TextUnit.Unspecified
    }
    null -> TextUnit.Unspecified
    else -> throw IllegalArgumentException("not a TextUnit: $value")
}

/** A TextAlign given as a TextAlign or as its value (1 Left .. 6 End). */
fun loweredTextAlign(value: Any?): TextAlign? = when (value) {
    is TextAlign, null -> value
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** A TextOverflow given as a TextOverflow or as its value (1 Clip, 2 Ellipsis, 3 Visible). */
fun loweredTextOverflow(value: Any?): TextOverflow = when (value) {
    is TextOverflow -> value
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** A Role given as a Role or as its value (0 Button .. 6 DropdownList). */
fun loweredRole(value: Any?): Role? = when (value) {
    is Role, null -> value
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> Role.DropdownList
}
