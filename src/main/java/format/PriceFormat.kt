package format

import app.menu.ui.MoneyFormatter

/** A dollar amount with two decimals, as the rewards screen shows credits. */
fun formatPrice(amount: Double): String = MoneyFormatter.formatPrice(amount)
