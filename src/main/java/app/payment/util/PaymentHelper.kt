/*
 * Payment utilities that read an installed package's signatures through PackageManager and build
 * ConfirmPaymentIntentParams from a client secret and payment method params. They also convert hex
 * or UTF-8 strings into okio ByteStrings. The companion functions are static and share no state.
 */
package app.payment.util

import android.content.pm.PackageManager
import android.content.pm.Signature
import app.hex.HexDigits
import app.payment.model2.ConfirmPaymentIntentParams
import app.payment.model2.PaymentMethodCreateParams
import okio.ByteString

open class PaymentHelper : SignatureSource {
    @Throws(PackageManager.NameNotFoundException::class)
    override fun getSignatures(
        packageManager: PackageManager?,
        packageName: String?
    ): Array<out Signature>? {
        // packageManager is forced non-null, so a null manager throws NullPointerException, and an
        // unknown package name throws NameNotFoundException.
        return packageManager!!.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNATURES
        ).signatures
    }

    companion object {

        @JvmStatic
        fun createConfirmParams(
            paymentMethodCreateParams: PaymentMethodCreateParams,
            clientSecret: String
        ): ConfirmPaymentIntentParams {
            return ConfirmPaymentIntentParams(
                clientSecret,
                paymentMethodCreateParams = paymentMethodCreateParams
            )
        }

        /**
         * Parses a string of hexadecimal encoded binary data into a `ByteString`.
         * The input string must have an even number of characters in it.
         */
        @JvmStatic
        fun hexToBytes(hex: String): ByteString {
            val length = hex.length
            require(length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(length / 2)
            for (i in 0 until result.size) {
                // The even-index character gives the high nibble and the next one gives the low
                // nibble. If they decode to 10 and 5, d1 is 160, the sum is 165, and the byte is
                // stored as -91.
                val d1 = HexDigits.decodeHexDigit(hex[i * 2]) shl 4
                val d2 = HexDigits.decodeHexDigit(hex[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }

        @JvmStatic
        fun String.utf8ToByteString(): ByteString {
            // Kotlin's toByteArray encodes as UTF-8 by default.
            val bytes = toByteArray()
            val newByteString = ByteString(bytes)
            newByteString.utf8 = this
            return newByteString
        }
    }
}
