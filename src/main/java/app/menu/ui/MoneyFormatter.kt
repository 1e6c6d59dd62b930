package app.menu.ui

import java.util.Locale

/**
 * Dollar amounts as the screens and the Google Pay request show them: two decimals, no currency
 * symbol (the callers add "$" where they show one).
 */
object MoneyFormatter {

    @JvmStatic
    fun format(amount: Double): String = String.format(Locale.US, "%.2f", amount)

    @JvmStatic
    fun formatAmount(amount: Double): String = format(amount)

    /** The total price text of a Google Pay transaction. */
    @JvmStatic
    fun formatPrice(amount: Double): String = format(amount)

    /** A label as the points history shows it. */
    @JvmStatic
    fun formatDisplayText(formattedText: String): String = formattedText

    /** A server flag: 1 is true. */
    @JvmStatic
    fun toBoolean(flag: Int): Boolean = flag == 1

    /**
     * The FAQ screen that the FaqFragment bodies call (`faqScreen(glide, onBack)`), held in no file
     * and written from those calls: see [app.support.FaqScreen].
     */
    @JvmStatic
    fun faqScreen(glide: com.bumptech.glide.RequestManager, onBack: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        runtime.inComposition(composer) { app.support.FaqScreen(onBack) }
}
