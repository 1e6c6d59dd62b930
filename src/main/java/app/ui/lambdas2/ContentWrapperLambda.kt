/*
 * Re-runs IconResources.Content with the arguments captured at construction, taking the Composer
 * from the first invoke argument.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.cart5.MenuViewModel2
import app.loyalty2.FavouriteTracker
import app.menu.ui.IconResources

/**
 * Recomposition lambda that calls [IconResources.Content] again with the captured arguments.
 */
class ContentWrapperLambda(
  val stateHolder: MenuViewModel2,
  val onChange: Function1<*, *>,
  val enabled: Boolean,
  val sheetState: androidx.compose.material.SnackbarHostState,
  val layoutConfig: FavouriteTracker,
  val changed: Int,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    var it = p1 as Composer
    (p2 as Number).toInt()
    // ORs bit 0 into the captured changed mask and passes it through updateChangedFlags; the
    // second invoke argument is converted to Int but otherwise ignored.
    IconResources.Content(
      stateHolder,
      onChange,
      enabled,
      sheetState,
      layoutConfig,
      it,
      updateChangedFlags(changed or 1),
    )
    return Unit
  }
}
