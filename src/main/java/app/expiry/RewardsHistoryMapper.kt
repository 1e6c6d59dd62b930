/*
 * Converts loyalty-history raw values for display: transaction-type strings become
 * LoyaltyTransactionType, and cent amounts become formatted dollar text. The two methods do not
 * depend on each other or on any state between calls.
 */
package app.expiry

import app.menu.ui.MoneyFormatter
import app.reorder2.ReorderItemMapper
import com.welriro.welriro.android.app.util.DateTimeUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import rewards.LoyaltyTransactionType

class RewardsHistoryMapper(
    val dateTimeUtil: DateTimeUtil, val reorderItemMapper: ReorderItemMapper
) {

        /**
         * Converts from the string form of the Loyalty Transaction Type enum, into the actual enum.
         * Returns null for unknown or missing values.
         */
        fun toTransactionType(transactionType: String?): LoyaltyTransactionType? {
            // Matching is exact and case-sensitive, so "Earn" or " earn" returns null.
            when (transactionType) {
                "earn" -> return LoyaltyTransactionType.EARNED
                "refund" -> return LoyaltyTransactionType.REFUNDED
                "redeem" -> return LoyaltyTransactionType.REDEEMED
                "subtract" -> return LoyaltyTransactionType.SUBTRACTED
                "add" -> return LoyaltyTransactionType.ADDED
                "expire" -> return LoyaltyTransactionType.EXPIRED
                "reward" -> return LoyaltyTransactionType.REWARDED
            }
            return null
        }

        /**
         * Formats the cent value in dollars and cents.
         */
        fun formatCentsAsDollars(centValue: Double?): String {
            if (centValue == null) return ""
            // toInt truncates toward zero, so 1999.9 cents is treated as 1999.
            val cents = centValue.toInt()
            val dollars = try {
                // movePointLeft(2) divides by 100 exactly: 1999 becomes 19.99 and 5 becomes 0.05.
                BigDecimal(cents).movePointLeft(2).toDouble()
            } catch (e: NumberFormatException) {
                // On a NumberFormatException it leaves a Crashlytics log entry with the cent
                // value, then formats 0.0 instead of failing.
                FirebaseCrashlytics.getInstance().log("convertCentToDollars($cents)")
                0.0
            }
            return MoneyFormatter.format(dollars)
        }
}
