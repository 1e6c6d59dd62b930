/**
 * Bridge: the shrunk name of an R8-merged class of library statics (u = the lowered foundation Image call;
 * u0 = the JSON helper optString(json, field): the field's text, or null when it is missing, empty or "null"; W = Dagger's
 * checkNotNullFromProvides, which the providers' get() runs on what they hand out).
 */
package Y5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import org.json.JSONObject

object c_2 {
    @JvmStatic
    fun u(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
          alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int) =
        runtime.ComposeUtils.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
            composer, changed, default)

    @JvmStatic
    fun u0(json: JSONObject?, field: String): String? =
        json?.optString(field)?.takeUnless { it.isEmpty() || it == "null" }

    /** The last node of [stack] taken off it, or null when there is none (the node chain walks' pop). */
    @JvmStatic
    fun P(stack: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>?): androidx.compose.ui.Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    @JvmStatic
    fun W(value: Any?): Any? = dagger.internal.Preconditions.checkNotNullFromProvides(value)
}
