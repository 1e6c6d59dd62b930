/** The app's own theme dimensions (a = the current dimensions; Dp as its Float, text measures as TextUnit), handing on to app.dimens.AppThemeDimens. */
package Z6

import androidx.compose.ui.unit.TextUnit
import app.dimens.AppTheme
import app.dimens.AppThemeDimens

object ThemeDimens {
    /** The theme's dimensions as its lowered callers read them (`Z6.ThemeDimens.a(composer).v`). */
    @JvmStatic
    fun a(composer: Any?): Dimensions = dimensions

    private val dimensions by lazy { Dimensions(AppTheme.dimens) }

    /** Each field under the shrunk name its callers read, from the running theme's value that fits the use. */
    class Dimensions(theme: AppThemeDimens) {
        @JvmField val v: Float = theme.horizontalPadding.value
        @JvmField val q: Float = theme.spacingMedium.value
        val D0: TextUnit = theme.lineHeight
        @JvmField val n: Float = theme.verticalPadding.value
        @JvmField val i: Float = theme.spacingSmall.value
        @JvmField val k: Float = theme.spacingSmall.value
        @JvmField val f: Float = theme.dividerThickness.value
        @JvmField val C: Float = theme.iconSize.value
        val C0: TextUnit = theme.lineHeightSmall
        @JvmField val r: Float = theme.spacingSmall.value
        @JvmField val j: Float = theme.spacingMedium.value
        @JvmField val a0: Float = theme.spacingSmall.value
        @JvmField val F: Float = theme.bottomPadding.value
        @JvmField val w: Float = theme.itemSpacing.value
        @JvmField val t: Float = theme.spacingXSmall.value
        @JvmField val G: Float = theme.listBottomPadding.value
        @JvmField val h: Float = theme.spacingXSmall.value
        @JvmField val f1: Float = theme.largeIconSize.value
        @JvmField val d: Float = theme.cornerRadius.value
        @JvmField val a1: Float = theme.cardCornerRadius.value
        val M0: TextUnit = theme.fontSizeSmall
        @JvmField val L: Float = theme.barHeight.value
        @JvmField val H: Float = theme.buttonHeight.value
        @JvmField val g: Float = theme.errorTopSpacing.value
        @JvmField val S: Float = theme.chipCornerRadius.value
        @JvmField val c0: Float = theme.iconSize.value
        val o0: TextUnit = theme.fontSizeSmall
        val E0: TextUnit = theme.headerLineHeight
        val I0: TextUnit = theme.lineHeightMedium
        val K0: TextUnit = theme.letterSpacingNormal
        @JvmField val J: Float = theme.footerTopSpacing.value
        @JvmField val K: Float = theme.spacingLarge.value
        @JvmField val l0: Float = theme.sectionSpacing.value
        @JvmField val l1: Float = theme.headerTopPadding.value
        @JvmField val m_2: Float = theme.spacingSmall.value
    }
}
