package accounts

import android.app.Application
import androidx.lifecycle.viewModelScope
import api.model.EventBus
import app.device.DeviceInfoCollector
import app.support.SupportViewModel
import app.support.submitTicket
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import usecase.SupportUseCase

@RunWith(start.AppTestRunner::class)
@Config(application = Application::class)
class SupportTicketTest {
    private val t = AccountsTestSupport()

    @After
    fun stop() = t.server.shutdown()

    @Test
    fun ticketsReachTheServerAndAnEmptyMessageIsRefused() {
        val bus = EventBus()
        val viewModel = SupportViewModel(SupportUseCase(DeviceInfoCollector(t.context, t.service, t.dataStore, bus)), bus, t.dataStore)
        viewModel.isInternetAvailable = { true }
        viewModel.onNoInternetCallback = {}
        val refused = mutableListOf<String?>()
        viewModel.viewModelScope.launch { viewModel.events.collect { refused += it } }

        viewModel.submitTicket("Order 12", "The dressing was missing", "order_details")
        t.awaitMain { viewModel.isSuccess.value == true && viewModel.isSubmitting.value == false }
        viewModel.mutableIsSuccess.value = false
        viewModel.submitTicket("Hours", "Are you open on Sunday?", "general")
        t.awaitMain { viewModel.isSuccess.value == true && viewModel.isSubmitting.value == false }

        viewModel.submitTicket("Order 12", "", "order_details")
        t.awaitMain { refused.isNotEmpty() }
        assertEquals("Please check the highlighted fields", refused.single())
    }
}
