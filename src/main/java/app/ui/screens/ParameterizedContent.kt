/*
 * Captures a title resource, a modifier and column content, then passes them to
 * UiHelpers.labelText, so the call can stand where a no-argument composable is expected.
 */
package app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.helpers.UiHelpers

class ParameterizedContent(
   private val titleRes: Int,
   private val modifier: Modifier,
   private val content: @Composable ColumnScope.() -> Unit,
) : @Composable () -> Unit {
   @Composable
   override fun invoke() {
      UiHelpers.labelText(
         resId = titleRes,
         modifier = modifier,
         content = content
      )
   }
}
