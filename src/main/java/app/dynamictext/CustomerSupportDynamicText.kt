package app.dynamictext

import app.menu.ui.IconResources

/**
 * Equality and copy use only these three strings; IconResources state is not compared.
 */
data class CustomerSupportDynamicText(
    val titleNeedMoreHelp: String,
    val msgFaqsShareMoreDetails: String,
    val msgContactSupportBanner: String,
) : IconResources() {
    /** The message the advice-login screen shows once a support ticket is sent. */
    val message: String get() = msgContactSupportBanner
}
