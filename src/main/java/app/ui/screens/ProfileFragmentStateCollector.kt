/*
 * Suspends while collecting the fragment view model's events into a PaymentCallbackWrapper built
 * for this fragment.
 */
package app.ui.screens

import app.payment2.PaymentCallbackWrapper
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

suspend fun ProfileFragmentStateCollector(fragment: ProfileFragment) {
    fragment.viewModel.events.collect(PaymentCallbackWrapper(fragment, 4))
}
