/*
 * Draws tooltip content as a snack bar built from the current state value, the celebrate icon and
 * a click lambda made from the view model and onClick. Because state.value is read during
 * composition, a change to that state redraws the snack bar.
 */
package app.greetings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.checkout.support.TooltipScope
import app.home2.HomeViewModel
import app.ui.lambdas2.ClickActionLambda2
import app.util2.AppUtils
import P0.f_2
import androidx.compose.runtime.MutableState as u0_2
import com.welriro.welriro.android.app.R

class TooltipContentHandler(
  private val state: MutableState<f_2>,
  private val viewModel: HomeViewModel,
  private val onClick: u0_2<*>
) {

  @Composable operator fun TooltipScope.invoke(text: String) {
    AppUtils.renderSnackBarWithDefaults(
      state.value,
      true,
      R.drawable.ic_celebrate,
      ClickActionLambda2(2, viewModel, onClick)
    )
  }

}
