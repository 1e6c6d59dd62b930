/*
 * Forwards each state emitted by the fragment's view model to onStateChanged, suspending for as
 * long as the collection runs.
 */
package app.ui.lazylist

import com.welriro.welriro.android.app.ui.payment.fragments.list.PaymentMethodListFragment

suspend fun PaymentMethodListFragment.observeState() {
    viewModel.state.collect { state -> onStateChanged(state) }
}
