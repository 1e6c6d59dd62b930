/** The app's own text styles, handing on to app.dimens.AppTypography. */
package Z6

import androidx.compose.ui.text.TextStyle
import app.dimens.AppTypography

/**
 * Each field copies its AppTypography style when ThemeTypography is initialised.
 */
object ThemeTypography {
    /**
     * p and q come from two different members, bodyStyle and body. They are not the same style
     * under two names.
     */
    @JvmField val p: TextStyle = AppTypography.bodyStyle
    @JvmField val q: TextStyle = AppTypography.body
    @JvmField val x: TextStyle = AppTypography.fieldLabel
    @JvmField val v: TextStyle = AppTypography.linkText
    @JvmField val F: TextStyle = AppTypography.labelStyle
    @JvmField val z: TextStyle = AppTypography.bodyText
    @JvmField val y: TextStyle = AppTypography.captionText
    /**
     * s is AppTypography.label, the style the contact-support header text uses.
     */
    @JvmField val s: TextStyle = AppTypography.label
    @JvmField val r: TextStyle = AppTypography.caption
    @JvmField val k: TextStyle = AppTypography.header
    @JvmField val i: TextStyle = AppTypography.secondaryStyle
    @JvmField val h: TextStyle = AppTypography.headerStyle
    @JvmField val A: TextStyle = AppTypography.buttonText
}
