package app.navigation

/** The screens MainActivity.openScreen opens (ViewAction kind 17: WELCOME) are its navigation events. */
typealias ScreenType = app.constants.CartNavigationEvent
