/*
 * Content for a padded slot that places only an empty Box, so nothing is drawn and the Box takes
 * up just the padding it is given.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object LayoutContentLambda : @Composable (PaddingValues) -> Unit {
   @Composable
   override fun invoke(paddingValues: PaddingValues) {
      Box(modifier = Modifier.padding(paddingValues)) {
      }
   }
}
