package app.ui.common

import api.model.EventBus

/**
 * The app's event bus where the order confirmation's collector (app.checkout.compose.EventBusCollector) reads its
 * fragment's: the one bus the running application's component made.
 */
val appEventBus: EventBus? get() = EventBus.made
