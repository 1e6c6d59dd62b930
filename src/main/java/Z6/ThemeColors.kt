/** The app's own colours (each a Color as its packed Long), handing on to app.dimens.AppColors. */
package Z6

import androidx.compose.ui.graphics.Color
import app.dimens.AppColors

/**
 * Each field reads AppColors once, when ThemeColors is first touched, and keeps that packed value
 * from then on.
 */
object ThemeColors {
    /**
     * Color.value is a ULong. toLong keeps its bits, so a caller can rebuild the Color. Y5.l.x,
     * for example, returns w as a label colour.
     */
    private fun packed(color: Color): Long = color.value.toLong()

    @JvmField val l: Long = packed(AppColors.textPrimary)
    @JvmField val a: Long = packed(AppColors.primary)
    /**
     * n and j both pack AppColors.primaryColor.
     */
    @JvmField val n: Long = packed(AppColors.primaryColor)
    @JvmField val j: Long = packed(AppColors.primaryColor)
    @JvmField val f: Long = packed(AppColors.background)
    @JvmField val w: Long = packed(AppColors.header)
    @JvmField val m: Long = packed(AppColors.colorBlack)
    @JvmField val s: Long = packed(AppColors.dividerColor)
    @JvmField val v: Long = packed(AppColors.highlight)
    @JvmField val t: Long = packed(AppColors.border)
    @JvmField val r: Long = packed(AppColors.warningBackground)
    @JvmField val p: Long = packed(AppColors.snackbarBackground)
}
