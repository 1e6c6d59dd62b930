/*
 * Composable dispatcher whose tag sets the types that content and receiver must have. Tag 0 passes
 * a string and dynamic text to c_2.o. Any other tag renders calendar sheet content from a
 * four-argument callback and a calendar.
 */
package app.rewards

import androidx.compose.runtime.Composable
import app.dynamictext.RewardDynamicText
import app.ui.components.CalendarSheetContent
import com.bumptech.glide.c_2
import java.io.Serializable
import java.util.Calendar

class ItemOrSheetContent(
    val content: Serializable,
    val receiver: Any?,
    val tag: Int
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        when (tag) {
            0 -> c_2.o(
                content as String, receiver as RewardDynamicText
            )
            else -> CalendarSheetContent(
                content as Function4<Any?, Any?, Any?, Any?, Unit>,
                receiver as Calendar
            )
        }
    }
}
