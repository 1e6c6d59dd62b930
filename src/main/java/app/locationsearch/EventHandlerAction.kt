package app.locationsearch

/** The location search's hand-back to the cart under the name its event handler reads (kind 3 of the same action). */
typealias EventHandlerAction = app.locations.LocationChangeAction
