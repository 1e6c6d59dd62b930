/*
 * Routes one two-argument call to one of six callbacks chosen by id. Each branch casts the call
 * arguments and the captured first and second values to the types it expects, so a caller must
 * pair each id with matching captures or the casts fail. Branch 0 passes a pointer change and its
 * delta on to DragNode. Branch 2 records a menu option choice and then selects the ingredients
 * section. The other branches are composable bodies that take a Composer and change flags and skip
 * work when the composer allows it.
 */
package app.welriro.functions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import P.G5_2
import androidx.compose.ui.platform.ComposeView
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import com.welriro.welriro.android.app.ui.reorder.models.Order
import menubuilder.SectionActions
import menumodels.MenuOption
import menumodels.MenuSection
import reorder.OrderActions
import app.dimens.AppTheme
import app.dimens.AppTypography
import uikit.ComposeLocals
import uikit.FieldColors
import A0.c
import P.a
import P.b
import U.a
import h1.c
import n0.a
import n0.b
import n0.e
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.input.pointer.util.VelocityTracker

@Suppress("UNCHECKED_CAST")
class ComposeLambdaWrapper(
  val id: Int,
  val first: Any?,
  val second: Any?,
) : Function2<Any?, Any?, Any?> {

  /**
   * Every branch returns Unit, and any id other than 0 to 5 falls through to the order-row branch.
   */
  override fun invoke(arg0: Any?, arg1: Any?): Any? = when (id) {
    0 -> {
      val change = arg0 as A0.v_2
      // The delta is field a of the second argument; it is later wrapped in DragDelta.
      val delta = (arg1 as n0.d_2).a
      kotlin.jvm.internal.D_2.c0(first as VelocityTracker, change)
      (second as DragNode).channel?.e(DragDelta(delta))
      Unit
    }
    1 -> {
      val composer = arg0 as Composer
      // Skip when nothing changed and the composer is skipping.
      if (((arg1 as Number).toInt() and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        (first as Function3<Any?, Any?, Any?, Any?>).invoke(second as BoxScope, composer, 0)
      }
      Unit
    }
    2 -> {
      val option = arg0 as MenuOption
      val section = arg1 as MenuSection
      val fragment = first as MenuBuilderFragment
      // The change flag is set before the selection is handed to the view model.
      fragment.viewModel().hasChanges = true
      fragment.viewModel().onOptionSelected(option, section)
      // The title is compared with the string resource read through the ComposeView's context; the
      // first match wins, and with no match no section is selected.
      val ingredientsSection = (fragment.viewModel().uiState().sections as Iterable<*>).firstOrNull {
        (it as MenuSection).title ==
          (second as ComposeView).context.getString(R.string.your_ingredients_section_title)
      } as MenuSection?
      if (ingredientsSection != null) {
        fragment.viewModel()
        SectionActions.onSectionSelected(ingredientsSection)
      }
      Unit
    }
    3 -> {
      val composer = arg0 as Composer
      if (((arg1 as Number).toInt() and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        val value = ComposeLocals.current(composer)
        val state = first as G.l0_2
        // The current local value is written into state.b before the content runs, so the content
        // is given the state as it is now.
        state.b.value = value
        (second as Function3<Any?, Any?, Any?, Any?>).invoke(state, composer, 0)
      }
      Unit
    }
    4 -> {
      val composer = arg0 as Composer
      // This reads as ((arg1 and 0xb) xor 2) == 0, which is the same as the masked value equalling
      // 2; for example 10 and 0xb gives 10, so the body runs.
      if (((arg1 as Number).toInt() and 0xb xor 2) == 0 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        (first as h1.H_2).c(composer, 8)
        (second as Function2<Any?, Any?, Any?>).invoke(composer, 6)
      }
      Unit
    }
    5 -> {
      val composer = arg0 as Composer
      if (((arg1 as Number).toInt() and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        val title = Ib.K_2.d0(composer, R.string.label_address_company)
        val focusedState: State<*> = second as MutableState<*>
        val isFocused = focusedState.value as Boolean
        val textState: State<*> = first as MutableState<*>
        // Unfocused and empty fields show the label in the hint style.
        val style = if (!isFocused && (textState.value as CharSequence).length <= 0) {
          AppTypography.inputHint
        } else {
          AppTypography.inputLabel
        }
        G5_2.b(
          title,
          null,
          FieldColors.labelColor(focusedState.value as Boolean, textState.value as String, composer),
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          AppTheme.current(composer).fieldLabel,
          0,
          false,
          0,
          0,
          null,
          style,
          composer,
          0,
          0,
          64506,
        )
      }
      Unit
    }
    else -> {
      val composer = arg0 as Composer
      if (((arg1 as Number).toInt() and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        val order = first as Order
        // In-store orders draw nothing here; all other service types get the order row with the
        // captured callback.
        if (order.serviceType != ServiceType.IN_STORE) {
          OrderActions.row(order, second as Function1<Any?, Any?>, composer, 8)
        }
      }
      Unit
    }
  }
}
