package common

/** The navigation events MainActivity routes, under the name the lowered screen bodies use. */
typealias NavigationDestination = app.constants.CartNavigationEvent
