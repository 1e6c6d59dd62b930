/**
 * Bridge: the shrunk name of the customer-support dynamic texts (app.dynamictext.CustomerSupportDynamicText):
 * a = titleNeedMoreHelp, b = msgFaqsShareMoreDetails, c = msgContactSupportBanner (the data class's fields in order).
 */
package b7

import app.dynamictext.CustomerSupportDynamicText

typealias g_2 = CustomerSupportDynamicText

val CustomerSupportDynamicText.a: String get() = titleNeedMoreHelp

val CustomerSupportDynamicText.b: String get() = msgFaqsShareMoreDetails

val CustomerSupportDynamicText.c: String get() = msgContactSupportBanner
