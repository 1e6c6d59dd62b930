package app.base

/** The focus of a form's fields, as the login form hands it to its email field and its Done key. */
typealias ActionController = androidx.compose.ui.focus.FocusManager
