/**
 * Bridge: the first commit's name of ui's PopupLayout (internal), as its canCalculatePosition derivation reads it
 * (SwitchLambda kind 12: popupContentSize, public). Its parentLayoutCoordinates is private and read there through a
 * static, `PopupWindowLayout.parentCoordinates(item)`: PopupLayout's companion is private too, so no declaration
 * under this alias can carry that call (tools/obfuscated-names.md).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package ui.popup

typealias PopupWindowLayout = androidx.compose.ui.window.PopupLayout
