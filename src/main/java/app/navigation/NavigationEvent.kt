package app.navigation

/** The routes EventHandlerLambda names that MainActivity's CartNavigationEvent has under no name of its own. */
enum class NavigationEvent { HOME_TO_MENU }
