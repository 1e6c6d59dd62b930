/*
 * A LocationAction that ignores every event it receives.
 */
package app.ui.lazylist

import app.location.tracking.LocationAction
import app.location.tracking.LocationEvent

class EmptyCallback : LocationAction {
    override fun onEvent(event: LocationEvent) {}
}
