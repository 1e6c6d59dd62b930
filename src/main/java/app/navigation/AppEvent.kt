package app.navigation

/** The app's event enum (app.constants.CartEvent) under the name RefreshRecentItemsCoroutine reads it by. */
typealias AppEvent = app.constants.CartEvent
