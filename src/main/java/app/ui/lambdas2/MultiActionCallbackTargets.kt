package app.ui.lambdas2

import androidx.compose.ui.text.input.ImeAction
import app.location.delivery.ReorderViewModel
import com.welriro.welriro.android.app.ui.reorder.models.Order

/*
 * The names MultiActionCallback's kinds read, in no file under them (nothing creates the class: its library kinds are
 * foundation's and material's internals, its last kind the order details' reload of their items).
 */

/**
 * Kind 3: LegacyTextFieldState's onImeActionPerformed (K.w0_2, foundation's text-field state; its stand-in holds no
 * keyboard actions, as nothing of the app creates one): the library's own default, which does nothing.
 */
val K.w0_2.u: (ImeAction) -> Unit get() = {}

/** The last kind: the order the details show (the view model's order state). */
val ReorderViewModel.order: Order? get() = orderState.value

/** The last kind: the details' item loader handed to the view model, which runs it (it launches in its own scope). */
fun ReorderViewModel.dispatch(action: () -> Unit) = action()
