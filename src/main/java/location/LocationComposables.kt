/** The location sheets' names under the name `location.LocationComposables` that SheetOpenAccessibilityAnnouncer imports: one more name for app.ui.compose.LocationComposables. */
package location

typealias LocationComposables = app.ui.compose.LocationComposables
