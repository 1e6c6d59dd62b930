/*
 * Runs one of fifteen actions, chosen by `kind`, on a single target that each branch casts to a
 * fragment, view model holder or helper. Most branches cause a side effect and return Unit. Kinds
 * 2 and 13 return the network check result, kind 3 returns a new AnchorOffset, kinds 5 and 6
 * return a computed or loaded value, and kind 7 returns true. Every kind from 14 up, and any
 * negative kind, takes the registration branch.
 */
package app.ui.lambdas2

import android.os.Bundle
import app.MainActivity
import app.location.compose.AddressSelection
import app.location.compose.LocationSource
import app.constants.CartNavigationEvent
import app.ui.anchors.Anchor
import app.ui.checkout.fragment.CheckoutFragment
import app.ui.helpers.UiHelpers
import app.ui.interop.EmbeddedViewHolder
import app.ui.interop.UpdateCommitTrigger
import app.ui.menu.fragments.MenuBuilderFragment
import app.ui.menu.fragments.MenuFilterFragment
import app.ui.menu.fragments.MyItemsFragment
import app.ui.offsets.AnchorOffset
import app.ui.payment.fragments.add.AddPaymentFragment
import app.ui.profile.fragments.RewardsFragment
import app.ui.profile.fragments.ViewDetailsFragment
import app.ui.registration.fragments.RegistrationFragment
import app.ui.splash.fragments.AdviceLoginFragment
import app.ui.values.ValueProvider
import app.util.isNetworkAvailable
import app.ui.interop.observe

class FragmentActionLambda2(
    private val target: Any?,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Navigates back through the navigator that UiHelpers returns for the menu builder
                // fragment.
                UiHelpers.navigatorFor(target as MenuBuilderFragment).back()
                Unit
            }
            1 -> {
                UiHelpers.navigatorFor(target as MenuFilterFragment).back()
                Unit
            }
            2 -> {
                val fragment = target as MyItemsFragment
                val context = fragment.requireContext()
                // requireContext throws if the fragment is not attached, so this must only run
                // while it is attached.
                fragment.isNetworkAvailable(context)
            }
            // Wraps the anchor with a zero offset.
            3 -> AnchorOffset(target as Anchor, 0.0f)
            4 -> {
                (target as CheckoutFragment).checkoutViewModel().sync()
                Unit
            }
            5 -> kotlin.jvm.internal.D_2.A0((target as ValueProvider).current())
            6 -> (target as LocationSource).load()
            7 -> {
                (target as AddressSelection).clear()
                // Returns true after clearing, whatever clear did.
                true
            }
            8 -> {
                (target as AdviceLoginFragment).openUrl(
                    "https://www.greenbowl.example/giftcard"
                )
                Unit
            }
            9 -> {
                ((target as AddPaymentFragment).activity as MainActivity).openMenu()
                Unit
            }
            10 -> {
                (target as androidx.lifecycle.j_2).m = null
                Unit
            }
            11 -> {
                val holder = target as EmbeddedViewHolder
                // Re-run the update block only while the hosted view is attached to this holder.
                if (holder.hasUpdate && holder.isAttachedToWindow && holder.view.parent === holder) {
                    // Observes the holder's update block with the shared UpdateCommitTrigger,
                    // scoped to the holder itself.
                    EmbeddedViewHolder.observerOf(holder).observe(holder, UpdateCommitTrigger.INSTANCE, holder.update)
                }
                Unit
            }
            12 -> {
                (target as RewardsFragment).viewModel().refresh()
                Unit
            }
            13 -> {
                val fragment = target as ViewDetailsFragment
                val context = fragment.requireContext()
                fragment.isNetworkAvailable(context)
            }
            else -> {
                // Marks signup as successful, then sends the fragment to the login route with a
                // bundle describing where to go.
                val fragment = target as RegistrationFragment
                fragment.registrationViewModel().signupResult.value = true
                val bundle = Bundle().apply {
                    // navigate_from is put in the bundle only when navigateFrom is non-null, as an
                    // Int from group.toInt(); otherwise the key is absent.
                    fragment.navigateFrom?.let { group ->
                        putInt("navigate_from", group.toInt())
                    }
                    // Passes the email field's current text under "email".
                    putString("email", fragment.registrationViewModel().emailField.currentText())
                }
                (fragment.activity as MainActivity).navigateToRoute(
                    CartNavigationEvent.SIGNUP_TO_LOGIN,
                    bundle,
                    fragment
                )
                Unit
            }
        }
    }
}
