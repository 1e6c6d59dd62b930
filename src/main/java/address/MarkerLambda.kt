/*
 * Composable body chosen by caseId: 0 draws a map marker whose icon depends on the service type,
 * and any other value draws a text label styled by focus and input. The three untyped fields are
 * cast per case, so their meaning changes with caseId, and a wrong type throws ClassCastException.
 */
package address

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import inputs.labelColor
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import app.dimens.AppTypography

class MarkerLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val caseId: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to recompose when the inputs are unchanged.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (caseId) {
            0 -> {
                // expression is false only for PICKUP, which gets the yellow marker; every other
                // service type, null included, gets the blue one.
                val expression = first !== ServiceType.PICKUP
                val icon: BitmapDescriptor? = if (!expression) {
                    val drawable = AppCompatResources.getDrawable(second as Context, R.drawable.ic_map_marker_yellow)
                    val bitmap: Bitmap? = drawable?.let { it.toBitmap() }
                    // A missing drawable leaves icon null rather than throwing.
                    if (bitmap != null) BitmapDescriptorFactory.fromBitmap(bitmap) else null
                } else {
                    val drawable = AppCompatResources.getDrawable(second as Context, R.drawable.ic_map_marker_blue)
                    val bitmap: Bitmap? = drawable?.let { it.toBitmap() }
                    if (bitmap != null) BitmapDescriptorFactory.fromBitmap(bitmap) else null
                }
                // Anchors the icon at its center, so the middle of the marker sits on the
                // position.
                val anchor = Offset(0.5f, 0.5f)
                runtime.inComposition(composer) { Marker(third as MarkerState, anchor = anchor, icon = icon) }
            }
            else -> {
                val ch = third as MutableState<*>
                val focused = ch.value as Boolean
                val text = first as String
                // Label style applies when the field is focused or already holds text: unfocused
                // with text "ab" gives labelStyle, and unfocused with length 0 gives hintStyle.
                val condition = focused || text.length > 0
                val style = if (condition) AppTypography.labelStyle else AppTypography.hintStyle
                val color = labelColor(ch.value as Boolean, text, composer)
                runtime.inComposition(composer) { Text(second as String, color = color, style = style) }
            }
        }
    }
}
