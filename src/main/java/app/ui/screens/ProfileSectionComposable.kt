/*
 * Composable whose whole body is the single call a_2.g().
 */
package app.ui.screens

import android.support.v4.media.session.a_2
import androidx.compose.runtime.Composable

@Composable
fun ProfileSectionComposable() {
    a_2.g()
}
