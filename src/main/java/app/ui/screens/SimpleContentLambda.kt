/*
 * A no-argument composable whose only work is calling UiHelpers.ignoredLabel.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import app.ui.helpers.UiHelpers

class SimpleContentLambda : @Composable () -> Unit {
   @Composable
   override fun invoke() {
      UiHelpers.ignoredLabel()
   }
}
