package navigation

/** The navigation events under the name ClickActionLambda imports. */
typealias NavigationEvent = app.constants.CartNavigationEvent
