/*
 * Composable that calls c_2.k when tag is 0 and shows Screen for any other tag.
 */
package app.rewards

import androidx.compose.runtime.Composable
import app.ui.screens.Screen
import com.bumptech.glide.c_2

class ScreenRecomposer(
    val changed: Int,
    val tag: Int
) {
    @Composable
    operator fun invoke() {
        when (tag) {
            0 -> c_2.k()
            else -> Screen()
        }
    }
}
