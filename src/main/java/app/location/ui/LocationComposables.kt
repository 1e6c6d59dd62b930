/** The location sheets' names under the name `app.location.ui.LocationComposables` that the address sheets' dismiss handlers import (BottomSheetDismissLauncher, BottomSheetDismissAnnouncerAlt, ...Second): one more name for app.ui.compose.LocationComposables. */
package app.location.ui

typealias LocationComposables = app.ui.compose.LocationComposables
