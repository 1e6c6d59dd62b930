package routes

/** The checkout's destinations: the main activity's navigation events. */
typealias NavigationRoute = app.constants.CartNavigationEvent
