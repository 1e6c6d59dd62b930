package app.menu.ui

import java.util.Locale

/**
 * Dollar amounts as the screens and the Google Pay request show them: two decimals, no currency
 * symbol (the callers add "$" where they show one).
 */
object MoneyFormatter {

    /** Whether the nav controller stands on [destinationId] now (the empty cart's browse button asks for the menu items). */
    @JvmStatic
    fun isOnDestination(navController: androidx.navigation.NavController, destinationId: Int): Boolean =
        navController.currentDestination?.id == destinationId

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

    /**
     * Material's Divider in the lowered form the payment list calls it ([default] marks the
     * arguments left at their defaults: bit 0 the modifier, bit 3 the start indent).
     */
    @JvmStatic
    fun Separator(
        modifier: androidx.compose.ui.Modifier?, color: androidx.compose.ui.graphics.Color, thickness: androidx.compose.ui.unit.Dp,
        startIndent: Float, composer: androidx.compose.runtime.Composer, changed: Int, default: Int
    ) = runtime.inComposition(composer) {
        androidx.compose.material.Divider(
            if (default and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
            color, thickness,
            if (default and 8 != 0) androidx.compose.ui.unit.Dp(0f) else androidx.compose.ui.unit.Dp(startIndent)
        )
    }
}
