/*
 * A shared no-argument composable that only shows AppUiHelpers.DetailsScreen.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import app.hex.AppUiHelpers

object PlainComposableLambda : @Composable () -> Unit {
   @Composable
   override fun invoke() {
      AppUiHelpers.DetailsScreen()
   }
}
