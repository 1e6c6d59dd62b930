package app.ui.callbacks2

import actions.AdviceDialog
import app.account.AccountViewModel
import app.location.address.LocationViewModel
import app.payment.flow.PaymentViewModel
import app.payment.model.CardPaymentUIModel
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import androidx.compose.runtime.State
import androidx.navigation.fragment.findNavController
import java.util.Calendar

/* Members that the first commit's DispatchAction reads and the running classes name otherwise; written from those calls. */

/** Kind 1: the session's sign-out, the account view model's. */
suspend fun AccountViewModel.logout() = signOut {}

/** Kind 4: the item's editing finished: the builder's state reset, as the fragment's end resets it. */
fun MenuBuilderViewModel.finishEditing() = resetState()

/** Kind 14: the greetings' message host, the fragment's own message line; an advice shows on it. */
fun GreetingsFragment.getMessageHost(): BaseFragment = this

fun BaseFragment.showMessage(advice: AdviceDialog) = (advice.fragment as BaseFragment).showErrorMessage()

/** Kind 12: the payment method shown, its no-connection step as a value, and the card made the default. */
fun PaymentMethodDetailFragment.getViewModel() = viewModel

val PaymentViewModel.cardState: State<Any?> get() = derivedState

val PaymentViewModel.onNoInternetCallback: () -> Unit get() = { onNoInternetCallback() }

suspend fun PaymentViewModel.loadPayment(card: CardPaymentUIModel, callback: PaymentLoadCallback) =
    callback(paymentUseCase.handlePaymentMethod(card, Calendar.getInstance(), "card"))

/** Kind 16: the cart's lines the chosen location can't make, taken out of the cart before the location is left. */
fun LocationFragment.getViewModel() = viewModel

val LocationViewModel.pendingItems get() = _cartErrorMap.value

suspend fun LocationViewModel.submitPendingItems(callback: PaymentLoadCallback) {
    val pending = pendingItems.map { it.id }
    cartItems.orEmpty().filter { it.cartItemId in pending }.forEach { cartUseCase.removeItem(it) }
    callback(Unit)
}

/**
 * In no file: the callback of those two loads, by kind: 9 the payment detail's (a card made the default leaves the
 * screen as its submit does), 19 the location's (the screen is left).
 */
class PaymentLoadCallback(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            9 -> (target as PaymentMethodDetailFragment).viewModel.onSubmit?.invoke()
            else -> (target as LocationFragment).findNavController().navigateUp()
        }
    }
}

/**
 * In no file (imported as `anchors.LocationHolder`, a package name the build can't add: Kotlin reads the library's
 * `anchors` properties as it): what kind 10 reads to settle a dragged value (a cached target, else the indicator's
 * position mapped, else the fallback while the position is unknown); nothing constructs that kind.
 */
interface LocationHolder {
    fun getCachedValue(): State<Any?>
    fun getIndicator(): Indicator
    fun getFallbackState(): State<Any?>
    fun computeValue(position: Float, velocity: Float, fallback: Any?): Any?

    interface Indicator {
        fun position(): Float
    }
}

/**
 * In no file (imported as `nodes.CollectionHolder`; `nodes` is a library property name, as above): a held list that
 * kind 3 marks changed and refreshes when its count no longer matches its source's; nothing constructs that kind.
 */
interface CollectionHolder {
    fun get(): HeldList

    interface HeldList {
        val root: Root
        val count: Int
        val map: Map<*, Entry>
    }

    interface Entry {
        var changed: Boolean
    }

    interface Root {
        val viewModel: Loading
        fun unfilteredList(): List<*>
        fun refresh()
    }

    interface Loading {
        val isLoading: Boolean
    }
}
