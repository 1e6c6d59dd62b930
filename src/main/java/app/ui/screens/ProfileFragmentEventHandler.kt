package app.ui.screens

import com.welriro.welriro.android.app.ui.profile.fragments.AddressEvent
import com.welriro.welriro.android.app.ui.profile.fragments.LoadAddressList
import com.welriro.welriro.android.app.ui.profile.fragments.LoadedProfileEvent
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import com.welriro.welriro.android.app.ui.profile.fragments.showSnackbar

/**
 * The profile's handler of each event on its bus (ProfileFragmentEventCollector hands it every one; no file holds it):
 * written from that call, it does with the events posted for the profile what ProfileFragment's own collectors do.
 */
class ProfileFragmentEventHandler(private val fragment: ProfileFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        when (event) {
            is LoadedProfileEvent.PopulateProfile -> fragment.viewModel.postResultValue(event.data)
            is AddressEvent.Add -> fragment.viewModel.getUserAddress()
            is LoadAddressList -> {
                if (!event.messages.isNullOrEmpty()) fragment.showSnackbar(event.messages)
                fragment.viewModel.getUserAddress()
            }
        }
    }
}
