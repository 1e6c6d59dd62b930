/**
 * Bridge: the shrunk name of the app's dynamic texts (app.dynamictext.AllDynamicTexts); c = the menu's texts
 * (MenuDynamicText), whose p/q are the unavailable-option sheet's title and message and r/s/t the
 * cancel-your-creation prompt's title, message and confirm text (ComposeUtils.menuBottomSheetContent).
 */
package b7

import app.dynamictext.AllDynamicTexts
import app.dynamictext.MenuDynamicText

typealias c_2 = AllDynamicTexts

val AllDynamicTexts.c: MenuDynamicText get() = menuDynamicText

val MenuDynamicText.p: String get() = headerHomepageItemsUnavailable

val MenuDynamicText.q: String get() = errorMsgIngredientsNotAvailable

val MenuDynamicText.r: String get() = headerCancelYourCreation

val MenuDynamicText.s: String get() = msgCancelYourCreation

val MenuDynamicText.t: String get() = ctaYesCancel
