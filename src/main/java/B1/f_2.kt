/**
 * Bridge: the shrunk name of androidx.core.provider.FontRequest (authority, package, query, certificates):
 * built from a `<font-family>`'s provider attributes (`AuthFormsKt.parseFontFamily`) and for emoji2's
 * default font (`app/bridge/UiHelpers.kt`, "emojicompat-emoji-font").
 */
package B1

typealias f_2 = androidx.core.provider.FontRequest
