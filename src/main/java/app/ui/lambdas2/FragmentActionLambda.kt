/*
 * Holds eight single-argument UI callbacks in one class, chosen by caseIndex. The receiver and
 * argument are captured at construction and cast per case, while the invoke parameter carries the
 * event value. The branches update a menu selection, a cart quantity, the checkout location and
 * notification step, a text field, two navigation refs and an accessibility label, and every
 * branch returns Unit. Any caseIndex outside 0 to 6 takes the last branch.
 */
package app.ui.lambdas2

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.cart7.CartViewModel
import checkout.LocationDetailsCoroutine
import checkoutmodels.NotificationState
import app.checkout.compose.ErrorSnackbarCoroutine
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import input.TextInputState
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import menu.CartAction
import menu.MenuItemContent
import menu.MenuItemOption
import app.network3.DataWrapper

class FragmentActionLambda(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val argument: Any?
) : (Any?) -> Any?
{
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val option = p as MenuItemOption
                val item = this.receiver as MenuItemContent
                // The option is stored on the item before the callback runs, so the callback
                // receives the item already carrying the new selection.
                item.selectedOption = option
                (this.argument as (Any?) -> Any?).invoke(item)
                Unit
            }

            1 -> {
                // Only CartAction.ADD yields true; every other action passes false as the first
                // argument.
                val isAdding = (this.argument as CartAction) == CartAction.ADD
                (this.receiver as CartViewModel).updateQuantity(isAdding, false)
                Unit
            }

            2 -> {
                val info = p as CurrentLocationInfo?
                val fragment = this.receiver as CheckoutFragment
                fragment.currentLocationInfo = info
                val model = fragment.viewModel
                // Falls back to -1 when no location info arrives, and the location coroutine is
                // launched either way.
                val locationId = info?.locationId ?: -1
                val type = this.argument as ServiceType
                model.viewModelScope.launch(block = LocationDetailsCoroutine(model, locationId, type, null))
                Unit
            }

            3 -> {
                val response = p as DataWrapper<*>
                val status = response.statusCode
                val fragment = this.receiver as CheckoutFragment
                // Any status other than 200 launches the error coroutine on the main dispatcher in
                // the fragment's lifecycle scope. The section change below runs whatever the
                // status.
                if (status != 200) {
                    fragment.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = ErrorSnackbarCoroutine(fragment, response, this.argument as ComposeView, null)
                    )
                }
                fragment.viewModel.currentSection.value = NotificationState.NOTIFICATION_OPT_IN
                fragment.viewModel.updateSections()
                Unit
            }

            4 -> {
                val text = p as String
                val state = this.receiver as TextInputState
                // The new text is written and committed to the field before the state is handed to
                // the following call.
                state.textField.update(text)
                state.textField.commit()
                kotlin.jvm.internal.D_2.b0(state, this.argument as (Any?) -> Any?)
                Unit
            }

            5 -> {
                (this.receiver as () -> Any?).invoke()
                androidx.compose.ui.focus.FocusManager.a(this.argument as androidx.compose.ui.focus.FocusManager)
                Unit
            }

            // The first ref gets one of two destination ids depending on the boolean, and the
            // second ref is set to 8 on every call.
            6 -> {
                (this.receiver as Ref.ObjectRef<Any?>).element =
                    if (p as Boolean) R.id.orderHistoryFragment else R.id.adviceLoginFragment
                (this.argument as Ref.ObjectRef<Any?>).element = 8
                Unit
            }

            else -> {
                val semantics = p as SemanticsPropertyReceiver
                val context = this.argument as Context
                val label = context.getString(R.string.label_location_ordered_here)
                val text = this.receiver as String
                var formattedDay = ""
                // Strips the localized label and trims the rest. For example, the label followed
                // by " 03/07/24" leaves "03/07/24", which parses as MM/dd/yy and is reformatted to
                // "2024-03-07".
                val originalDay = text.replace(label, "").trim()
                if (originalDay.length != 0) {
                    try {
                        val date = SimpleDateFormat("MM/dd/yy").parse(originalDay)
                        if (date != null) {
                            formattedDay = SimpleDateFormat("yyyy-MM-dd").format(date)
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
                // An empty remainder or a parse failure leaves formattedDay empty, so the
                // semantics text becomes the label followed by a single trailing space.
                N0.C_2.f(semantics, context.getString(R.string.label_location_ordered_here) + " " + formattedDay)
                Unit
            }
        }
    }
}
