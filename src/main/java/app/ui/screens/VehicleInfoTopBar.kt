package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.compose7.ComposeHelpers
import com.welriro.welriro.android.app.R

object VehicleInfoTopBar : @Composable (RowScope) -> Unit {
   @Composable
   override fun invoke(scope: RowScope) {
      // onBackClick is the no-op EmptyLambda, so pressing back in this bar does nothing. The
      // RowScope receiver is unused.
      ComposeHelpers.AppBarTitle(
         text = stringResource(R.string.title_vehicle_information),
         onBackClick = EmptyLambda
      )
   }

   /**
    * The generic entry of Function3 (a bar calls its row content through it), which the Compose compiler leaves out
    * for an object of a composable function type: the bar's row is composed here.
    */
   fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
      runtime.inComposition(composer as androidx.compose.runtime.Composer) { invoke(scope as RowScope) }
}
