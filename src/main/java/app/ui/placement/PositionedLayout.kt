/** Bridge: androidx.compose.ui.layout.LayoutCoordinates under the readable name its callers use (onGloballyPositioned's argument). */
package app.ui.placement

typealias PositionedLayout = androidx.compose.ui.layout.LayoutCoordinates
