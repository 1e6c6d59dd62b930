package skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Loading placeholders. */
object Skeletons {
    /** A grey button-sized block shown in place of a button's label while it loads. */
    @JvmStatic
    fun SkeletonButton(composer: Composer, changed: Int) = runtime.inComposition(composer) {
        Box(Modifier.width(96.dp).height(16.dp).background(Color.LightGray, RoundedCornerShape(4.dp)))
    }
}
