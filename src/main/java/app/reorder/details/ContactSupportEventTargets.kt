package app.reorder.details

import androidx.compose.material.SnackbarHostState
import api.model.EventBus
import app.dynamictext.LocationConfirmationDynamicText
import com.bumptech.glide.o
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import kotlinx.coroutines.flow.Flow

/* What ContactSupportEventCollector reads of the order details and the bus, written from its calls. */

/** The application's bus, on which contact support posts its success (navigateToOrderDetailsSuspend). */
internal val OrderDetailsFragment.eventBus: EventBus get() = orderTracker

/** The bus's events, as contact support sends them. */
internal val EventBus.contactSupportEvents: Flow<Any> get() = events

/** The host the screen shows the order's messages in (dc.k_2's snackbar host). */
internal val OrderDetailsFragment.activeJobHolder: SnackbarHostState get() = stateHolder

/** The screen's dynamic texts as the collector reads them. */
internal class OrderDetailsVariables(val orderDetailsTexts: LocationConfirmationDynamicText)

/** The texts the activity loaded, else the bundled ones (the history's fallback, RequestManager.o). */
internal val OrderDetailsFragment.dynamicVariables: OrderDetailsVariables get() = OrderDetailsVariables(orderSettings.o)
