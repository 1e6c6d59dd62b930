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
}
