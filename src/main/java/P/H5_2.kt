/**
 * Bridge: the shrunk name of androidx.compose.material.Typography (what consume(LocalTypography) is cast to); its
 * styles in declaration order a..m (h1..h6, subtitle1, subtitle2, body1, body2, button, caption, overline):
 * i = body1, j = body2 (the snackbar's text style).
 */
package P

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

typealias H5_2 = Typography

val Typography.i: TextStyle get() = body1

val Typography.j: TextStyle get() = body2
