/*
 * Bundles zero-argument actions and value providers into a single Function0 class. The kind given
 * at construction picks the behavior, and each branch casts the stored target to the type it
 * expects. Some branches return values such as network availability, a largest width, a Boolean
 * from a reflection check or parsed cache directives. Others do UI work such as refreshing,
 * toggling state, navigating or launching coroutine jobs, and return Unit. Kinds not matched from
 * 0 to 20 fall to the order-reload branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.address.DeleteAddressJob
import app.loyalty2.NotificationType
import app.menu.items.MenuItemsViewModel
import app.navigation.ScreenType
import app.support.ui.ContactSupportJob
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.AddressScreenDto
import com.welriro.welriro.android.app.ui.location.models.EditAddressModalBottomSheetDto
import com.welriro.welriro.android.app.ui.menu.fragments.CraftYouOwnLandingFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.stripe.StripePaymentSheetActivity
import com.welriro.welriro.android.app.ui.support.fragment.ContactSupportFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import okhttp3.CacheControl
import java.lang.reflect.Modifier
import androidx.lifecycle.lifecycleScope
import b1.F
import okhttp3.Response

@Suppress("UNCHECKED_CAST")
class ViewAction : Lambda<Any?>, Function0<Any?>
{
    val kind: Int
    val target: Any?

    override fun invoke(): Any?
    {
        when (kind)
        {
            // Kinds 0 and 10 both compute network availability, passing the fragment's context or
            // the activity itself as the context.
            0 ->
            {
                val fragment = target as CraftYouOwnLandingFragment
                val context = fragment.requireContext()
                return fragment.isNetworkAvailable(context)
            }

            1 ->
            {
                (target as MenuBuilderFragment).viewModel.refresh()
                return Unit
            }

            2 ->
            {
                val fragment = target as MenuItemsFragment
                fragment.runAction(action = FragmentAction(fragment, 0))
                return Unit
            }

            3 ->
            {
                val node = target as G0.Z_2
                node.a().a(node.t)
                return Unit
            }

            4 -> return (target as K.w0_2).d()
            // Kind 5 is true only when the item count is above zero; the value is read as any
            // Number and truncated, so 0.5 counts as zero.
            5 -> return ((target as MenuItemsViewModel).itemCount.value as Number).toInt() > 0

            6 ->
            {
                val state = target as MutableState<Boolean>
                // Flips the flag on each call, so two calls restore the original value.
                state.value = !state.value
                return Unit
            }

            // The Ref is read at invoke time, so whatever state its element holds then is the one
            // set to PUSH_NOTIFICATION.
            7 ->
            {
                ((target as Ref.ObjectRef<*>).element as MutableState<NotificationType>).value =
                    NotificationType.PUSH_NOTIFICATION
                return Unit
            }

            8 -> return (target as b1.b_2).F(androidx.compose.material.a_2.c)

            9 ->
            {
                // Kind 9 scans the list for the largest value from a.a(). Only a strictly larger
                // value replaces the current pick, so for 3, 5, 5 the second entry wins with 5. An
                // empty list yields 0.0f.
                val infoList = (target as P0.p_2).e
                var widest: Any? = null
                if (!infoList.isEmpty())
                {
                    widest = infoList[0]
                    var maxWidth = (widest as P0.r_2).a.a()
                    val lastIndex = infoList.lastIndex
                    if (1 <= lastIndex)
                    {
                        var index = 1
                        while (true)
                        {
                            val candidate = infoList[index]
                            val width = (candidate as P0.r_2).a.a()
                            if (maxWidth.compareTo(width) < 0)
                            {
                                widest = candidate
                                maxWidth = width
                            }
                            if (index == lastIndex) break
                            index++
                        }
                    }
                }
                return (widest as P0.r_2?)?.a?.a() ?: 0.0f
            }

            10 ->
            {
                val activity = target as StripePaymentSheetActivity
                return activity.isNetworkAvailable(activity)
            }

            11 ->
            {
                val fragment = target as ContactSupportFragment
                // ContactSupportJob runs in lifecycleScope and is cancelled when the fragment's
                // lifecycle is destroyed; showLoading(false) runs once launch returns, not
                // necessarily after the job completes.
                fragment.lifecycleScope.launch(block = ContactSupportJob(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                fragment.showLoading(false)
                return Unit
            }

            12 -> return (target as Z2.s_2).o.value
            13 -> return androidx.lifecycle.x0_2.d(target as ViewModelStoreOwner)

            // Kind 14 is true only when both classes load and WindowExtensions has a public
            // no-argument getWindowLayoutComponent returning WindowLayoutComponent. A missing
            // class or method throws rather than returning false.
            14 ->
            {
                val predicate = target as ClassLoader
                val testedClass = "androidx.window.extensions.WindowExtensions"
                val testedMethod = "getWindowLayoutComponent"
                // WindowExtensions.getWindowLayoutComponent()
                val extensions: Class<*> = predicate.loadClass(testedClass)
                val predicateMethod = extensions.getMethod(testedMethod, *emptyArray())
                val extensionInterface = "androidx.window.extensions.layout.WindowLayoutComponent"
                val windowLayoutComponentClass = predicate.loadClass(extensionInterface)
                // The return type is compared with the class loaded through the same class loader,
                // so a class with the same name from another loader does not match.
                return Modifier.isPublic(predicateMethod.modifiers)
                        && predicateMethod.returnType == windowLayoutComponentClass
            }

            15 ->
            {
                val holder = target as e1.K_2
                val view = holder.x
                holder.resetBlock.invoke(view)
                return Unit
            }

            16 -> return CacheControl.parse((target as Response).f)

            17 ->
            {
                val fragment = target as GreetingsFragment
                fragment.showLoading(false)
                val destination = fragment.findNavController().currentDestination
                // Evaluates as (current is greeting) or (pop succeeds), so popBackStack is tried
                // only when the greeting fragment is not already the current destination; either
                // outcome opens the welcome screen.
                if (destination != null && destination.id == R.id.greetingFragment
                    || fragment.findNavController().popBackStack(R.id.greetingFragment, false))
                {
                    // The fragment must be hosted by MainActivity for this cast to succeed.
                    val activity = fragment.activity as MainActivity
                    activity.openScreen(ScreenType.WELCOME, null, fragment)
                }
                return Unit
            }

            18 ->
            {
                val fragment = target as ProfileFragment
                fragment.findNavController().navigate(R.id.action_profileFragment_to_orderHistoryFragment, null, null)
                return Unit
            }

            19 ->
            {
                (target as AddressScreenDto).deliveryUnAvailableOnCloseClick.invoke()
                return Unit
            }

            20 ->
            {
                val dto = target as EditAddressModalBottomSheetDto
                // deleteClicked is given the addresses model before DeleteAddressJob is launched,
                // so the value is already set when the job starts.
                dto.deleteClicked.value = dto.userAddressesUiModel
                dto.coroutineScope.launch(block = DeleteAddressJob(dto, null))
                return Unit
            }

            else ->
            {
                val fragment = target as OrderDetailsFragment
                val context = fragment.requireContext()
                // The order is reloaded only while a network is available; offline the call does
                // nothing, and the second argument to loadOrder is always true here.
                if (fragment.isNetworkAvailable(context))
                {
                    fragment.viewModel.loadOrder(fragment.order.orderId, true)
                }
                return Unit
            }
        }
    }

    /**
     * super(0) sets the Function0 arity.
     */
    constructor(target: Any?, kind: Int) : super(0)
    {
        this.kind = kind
        this.target = target
    }
}
