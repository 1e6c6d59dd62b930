package app.format

import app.menu.ui.MoneyFormatter

/** A dollar amount with two decimals: 12.5 gives "12.50". */
fun Double.toAmountString(): String = MoneyFormatter.format(this)

/** A formatted date or time as the screens show it, without surrounding blanks. */
fun String.formatDisplayText(): String = trim()
