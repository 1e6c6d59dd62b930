/*
 * Draws a top app bar coloured with the chopt_green resource. Its row content is
 * VehicleInfoTopBar's title with a no-op back action.
 */
package app.ui.screens

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.welriro.welriro.android.app.R

object GreenDividerContent : @Composable () -> Unit {
   @Composable
   override fun invoke() {
      TopAppBar(
         backgroundColor = colorResource(R.color.chopt_green),
         content = VehicleInfoTopBar
      )
   }
}
