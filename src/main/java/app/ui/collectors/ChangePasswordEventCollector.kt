package app.ui.collectors

import app.constants.CartEvent
import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The change-password screen's collector of its view model's events (app/ui/screens/ChangePasswordFlowCollector,
 * kind 2), written from that call: a changed password is told on the event bus, as AccountViewModel.loadEvents does.
 */
class ChangePasswordEventCollector(private val fragment: ChangePasswordFragment, private val kind: Int) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        when (kind) {
            else -> if (value == CartEvent.CHANGE_PASSWORD_SUCCESS.name) fragment.eventBus.send(CartEvent.CHANGE_PASSWORD_SUCCESS)
        }
    }
}
