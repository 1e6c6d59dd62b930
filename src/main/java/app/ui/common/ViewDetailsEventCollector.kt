package app.ui.common

import app.account.AccountViewModel
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The account details' collector of their view model's events (app/ui/screens/ViewDetailsFlowCollector, kind 3),
 * written from that call: an event (a password changed) takes the details back to the profile.
 */
class ViewDetailsEventCollector(private val fragment: ViewDetailsFragment, private val kind: Int) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        when (kind) {
            else -> fragment.detailsViewModel.navigation?.invoke(AccountViewModel.Navigation.BACK_TO_PROFILE)
        }
    }
}
