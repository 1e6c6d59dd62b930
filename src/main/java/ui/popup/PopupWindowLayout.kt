/**
 * Bridge: the first commit's name of ui's PopupLayout (internal), as its canCalculatePosition derivation reads it
 * (SwitchLambda kind 12: popupContentSize, public; the private parentLayoutCoordinates, read on the object, which
 * compiles to the library's own accessor; its static form on the class would go through PopupLayout's private
 * companion, which the library gives no accessor: tools/obfuscated-names.md). isAttached() is the coordinates'
 * isAttached as that derivation calls it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package ui.popup

import androidx.compose.ui.layout.LayoutCoordinates

typealias PopupWindowLayout = androidx.compose.ui.window.PopupLayout

fun LayoutCoordinates.isAttached(): Boolean = isAttached
