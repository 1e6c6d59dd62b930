package app.util2

import android.graphics.Paint
import android.text.Layout
import androidx.compose.foundation.clickable

/**
 * How far an ellipsized line is drawn outside its layout's width, and so how far
 * `text.EllipsisMarginSpan` shifts the canvas to bring it back: written from that span's calls.
 */
object AppUtils {
    /** A left-to-right line that starts left of the layout's edge: the distance back to the edge, else 0. */
    fun measureLeftEllipsisOffset(layout: Layout, line: Int, paint: Paint): Float {
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT) return 0f
        val left = layout.getLineLeft(line)
        return if (left < 0f) -left else 0f
    }

    /** A right-to-left line that ends right of the layout's width: the (negative) distance back, else 0. */
    fun measureRightEllipsisOffset(layout: Layout, line: Int, paint: Paint): Float {
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT) return 0f
        val right = layout.getLineRight(line)
        return if (right > layout.width) layout.width - right else 0f
    }

    /**
     * A snackbar-like message (the home's tooltip, app.greetings.TooltipContentHandler): [iconRes]
     * beside [text]; with [dismissible], a tap on it runs [onDismiss].
     */
    @androidx.compose.runtime.Composable
    fun renderSnackBarWithDefaults(text: androidx.compose.ui.text.AnnotatedString, dismissible: Boolean = true, iconRes: Int? = null, onDismiss: () -> Unit) {
        androidx.compose.material.Snackbar(
            modifier = androidx.compose.ui.Modifier.clickable(enabled = dismissible, onClick = onDismiss)
        ) {
            androidx.compose.foundation.layout.Row {
                iconRes?.let { androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(it), contentDescription = null) }
                androidx.compose.material.Text(text)
            }
        }
    }

    /**
     * The lowered call of the above (app/checkout/compose/TooltipContentLambda): the composer, `$changed`, and
     * `$default`, whose bits 2 and 4 leave [dismissible] and [iconRes] to their defaults.
     */
    @JvmName("renderSnackBarWithDefaultsCall")
    fun renderSnackBarWithDefaults(
        text: androidx.compose.ui.text.AnnotatedString, dismissible: Boolean, iconRes: Int?, onDismiss: Function0<*>,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = runtime.inComposition(composer) {
        renderSnackBarWithDefaults(text, dismissible || default and 2 != 0, iconRes.takeIf { default and 4 == 0 }) { onDismiss() }
    }
}
