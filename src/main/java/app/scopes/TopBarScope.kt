package app.scopes

/** The scope of a top bar's content, as the lowered top-bar titles (app/ui/screens/AddressTopBarTitle) take it: the app bar's row. */
typealias TopBarScope = androidx.compose.foundation.layout.RowScope
