/*
 * Runs one of seventeen actions, casting target and the argument p to whatever that action needs.
 * Cases 0 to 15 each have their own branch. Any other caseId, negative ones included, falls to the
 * else branch, which treats target as an AddressFragment and ignores p. Most branches return Unit;
 * case 3 returns a match flag and case 15 returns whatever the transform's function yields. A
 * caseId paired with a target or argument of another type fails with ClassCastException at that
 * branch's cast.
 */
package app.ui.lambdas

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import app.coroutines.MathUtils
import app.flow.StateStore
import app.location.address.AddressSelectionTask
import app.location.info.SearchFieldHandler
import app.location.info.TextFieldHandler
import app.navigation.NavigationDestination
import app.nodes.NodeQueries
import app.query.QueryTask
import app.query.QueryViewModel
import app.search.TextInputViewModel
import app.search.model.InputUiState
import app.text.StringExtensions
import app.ui.accessibility.SemanticsApplier
import app.ui.accessibility.SemanticsInfo
import app.ui.callbacks.FragmentCallback
import app.ui.components.LabeledItem
import app.ui.nodes.NodeFilter
import app.ui.nodes.TreeNode
import app.ui.platform.HostView
import app.ui.screens.PackedPoint
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import app.ui.semantics.SemanticsSetters
import app.ui.transform.RangeTransform
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.location.models.GetDeliveryAddressByLocationUiModel
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AddressesFragment
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.ui.rewards.screens.MyRewardsFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

// Single-argument callback shared by several call sites; caseId picks the action.
class ActionDispatchFunction(val target: Any?, val caseId: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (caseId) {
            0 -> {
                // The packed value is wrapped in a fresh PositionedState and written as the
                // holder's current value.
                val packed = (p as PackedPoint).packedValue
                val state = PositionedState(packed)
                (target as StateHolder).current.setValue(state)
                Unit
            }

            1 -> {
                val s = p as String
                val fragment: BaseFragment = target as MyItemsFragment
                // Loading is switched off before the error is shown, and the error's callback is a
                // FragmentCallback bound to this fragment with 2.
                fragment.setLoading(false)
                fragment.showError(s, FragmentCallback(fragment, 2))
                Unit
            }

            2 -> {
                val s = p as String
                val viewModel = target as TextInputViewModel
                val store: StateStore = viewModel.uiState
                // The next state is built from the store's current value with its text replaced by
                // StringExtensions.trimmed(s); null goes in as the first argument of updateState.
                store.updateState(
                    null,
                    InputUiState.withText(store.getValue() as InputUiState, StringExtensions.trimmed(s).toString())
                )
                Unit
            }

            3 -> {
                val matches = NodeQueries.matches(p as TreeNode, (target as NodeFilter).key)
                // A null result from NodeQueries.matches counts as a match, so this case returns
                // true for null.
                matches ?: true
            }

            4 -> {
                val s = p as String
                (target as Function1<Any?, Any?>).invoke(s)
                Unit
            }

            5 -> {
                val order = p as Order
                val bundle = Bundle()
                // The order travels under the key key_order_model; the fragment's activity must be
                // a MainActivity or the cast fails.
                bundle.putParcelable("key_order_model", order)
                val fragment = target as MyRewardsFragment
                val activity = fragment.activity as MainActivity
                activity.navigate(NavigationDestination.MY_REWARDS_TO_ORDER_HISTORY_DETAIL, bundle, fragment)
                Unit
            }

            6 -> {
                val selected = p as Boolean
                (target as PaymentMethodDetailFragment).getDetailViewModel().defaultSelected.setValue(selected)
                Unit
            }

            7 -> {
                val s = p as String
                val viewModel = target as QueryViewModel
                // invoke does not wait for the QueryTask for s; it runs in viewModelScope and is
                // cancelled along with that scope.
                viewModel.viewModelScope.launch(block = QueryTask(viewModel, s, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                Unit
            }

            8 -> {
                val action = p as () -> Unit
                val view: View = target as HostView
                // view.handler is null while the view is detached. A thread with no Looper then
                // sees null on both sides and runs the action directly. A thread with a Looper
                // reaches the else branch, where the null-safe post does nothing.
                val handler: Handler? = view.handler
                // Run directly when already on the view's thread, otherwise post to it
                if (handler?.looper == Looper.myLooper()) {
                    action.invoke()
                } else {
                    val handler1: Handler? = view.handler
                    handler1?.post(com.google.firebase.messaging.f_2(action, 2))
                }
                Unit
            }

            9 -> {
                (target as () -> Unit).invoke()
                Unit
            }

            10 -> {
                val model = p as GetDeliveryAddressByLocationUiModel
                // Only a model flagged with serverError shows anything; code 500 uses the generic
                // error text and every other code shows the server's own message.
                if (model.serverError) {
                    val code = model.code
                    val fragment: BaseFragment = target as GreetingsFragment
                    fragment.showError(
                        if (code == 500) fragment.getTexts().genericError else model.serverErrorMessage,
                        FragmentCallback(fragment, 12)
                    )
                    // Clearing the flag means the same model delivered again shows no second
                    // error.
                    model.serverError = false
                }
                Unit
            }

            11 -> {
                val loading = p as Boolean
                (target as AddressesFragment).loadingState.setValue(loading)
                Unit
            }

            12 -> {
                val scope = p as SemanticsScope
                SemanticsApplier.apply(scope, target as SemanticsInfo)
                Unit
            }

            13 -> {
                val scope = p as SemanticsScope
                SemanticsSetters.setContentLabel(scope, (target as LabeledItem).label)
                Unit
            }

            14 -> {
                val s = p as String
                val handler: TextFieldHandler = target as SearchFieldHandler
                handler.setText(s)
                handler.submit()
                Unit
            }

            15 -> {
                // Any Number is accepted and widened to Double, so an Int 3 arrives as 3.0 before
                // MathUtils.clamp applies the transform's min and max.
                val doubleValue = (p as Number).toDouble()
                val transform = target as RangeTransform
                transform.function.apply(MathUtils.clamp(doubleValue, transform.min, transform.max))
            }

            else -> {
                // p is ignored here. AddressSelectionTask starts in the location view model's
                // scope, and back navigation then goes through the activity's dispatcher without
                // waiting for the task.
                val fragment = target as AddressFragment
                val viewModel = fragment.getLocationViewModel()
                viewModel.viewModelScope.launch(block = AddressSelectionTask(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                val activity = fragment.activity as MainActivity
                activity.onBackPressedDispatcher.onBackPressed()
                Unit
            }
        }
    }
}
