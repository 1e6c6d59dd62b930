package app.dimens

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The app's shapes, as the home's sheet reads them (app.greetings.TooltipContent). */
object AppShapes {
    /** A bottom sheet: its top corners rounded. */
    val BottomSheet = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
}
