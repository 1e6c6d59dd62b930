/*
 * Pairs a nullable QR bitmap with its expiry epoch, held as a string.
 */
package rewards

import android.graphics.Bitmap

data class QrCodeDTO(
    val image: Bitmap?,
    val expiryEpoch: String?,
)
