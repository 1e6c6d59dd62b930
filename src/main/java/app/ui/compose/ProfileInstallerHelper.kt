/*
 * The companion groups a phone-number parser, an enum lookup, a multiply-with-carry helper and
 * query building for a GTM request. The instance side logs profile-installer results, provides a
 * shrink-only scale and parses payment-request JSON. parsePhoneNumber resolves PhoneMetadata from
 * a given or detected region, then strips and normalizes the number. buildGtmUrl runs each query
 * value through urlEncode, and no state is kept between calls.
 */
package app.ui.compose

import android.util.Log
import app.core.internal.ParsedPhoneNumber
import app.core.internal.PhoneMetadata
import app.geometry.ScaleUtils
import app.image.ImageContract
import app.layout.ContextUtils
import app.loader.LoaderOptions
import app.locale.LocaleHolder
import app.locale.LocaleSet
import app.locale.LocaleSource
import app.options.OptionType
import app.payment.core.ApiModel
import app.payment.model2.PaymentRequestPayload
import app.payment.model2.PaymentRequestResult
import app.payment.parser.NextActionParser
import app.phone.ComposeViewUtils
import app.profile.InstallResultCallback
import com.google.android.gms.internal.gtm.zzfa
import com.google.android.gms.internal.gtm.zzpe
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.json.JSONObject

class ProfileInstallerHelper : ScaleStrategy, LoaderOptions, ImageContract, InstallResultCallback, NextActionParser {
    companion object {
        /**
         * Parses a phone number string into its component parts.
         *
         * The region comes from [countryCode] when given; otherwise, for numbers starting with "+",
         * it is detected from the dialing prefix, preferring regions of the user's locales.
         */
        fun parsePhoneNumber(phoneNumber: String, countryCode: String? = null, confirmed: Boolean = false, canResendOTP: Boolean = false): ParsedPhoneNumber {
            var phoneMetadata: PhoneMetadata? = null

            // Check if phoneNumber starts with "+"
            val startsWithPlus = phoneNumber.startsWith("+")

            // If country code not given but number starts with +, try to detect it from the prefix
            if (countryCode == null && startsWithPlus) {
                var length = 1
                var matchedCountry: String? = null
                // Try prefixes of two to four characters until one resolves to a region
                while (matchedCountry == null && length < phoneNumber.lastIndex && length < 4) {
                    length++
                    val potentialPrefix = phoneNumber.substring(0, length)
                    // The locale set is rebuilt on every attempt from the current locale source.
                    val sourceLocaleSet = LocaleSet(LocaleHolder(LocaleSource.current()))
                    val matchingCountries = PhoneMetadata.metadataByRegion
                        .filter { entry -> entry.value.prefix == potentialPrefix }
                        .map { entry -> entry.value.regionCode }
                        .takeIf { countries -> countries.isNotEmpty() }

                    // Several regions can share a prefix. The first user locale whose country is
                    // among them wins; otherwise the first region in the filtered list is used.
                    if (matchingCountries != null) {
                        var localeCountry: String? = null
                        for (i in 0 until sourceLocaleSet.size()) {
                            // The !! assumes the locale set holds no null entries within its size.
                            val locale = sourceLocaleSet[i]!!
                            if (matchingCountries.contains(locale.country)) {
                                localeCountry = locale.country
                                break
                            }
                        }
                        matchedCountry = localeCountry ?: matchingCountries.first()
                    }
                }

                if (matchedCountry != null) {
                    phoneMetadata = ComposeViewUtils.lookupCountry(matchedCountry)
                }
            } else if (countryCode != null) {
                phoneMetadata = ComposeViewUtils.lookupCountry(countryCode)
            }

            // If we found metadata, normalize the phone number without its prefix
            if (phoneMetadata != null) {
                val prefix = phoneMetadata.prefix
                val strippedNumber = phoneNumber.removePrefix(prefix)
                val normalizedNumber = phoneMetadata.normalize(strippedNumber)
                val formattedPhoneNumber = normalizedNumber.removePrefix(prefix)

                return ParsedPhoneNumber(
                    formattedPhoneNumber,
                    phoneMetadata.region,
                    emptySet(),
                    confirmed,
                    canResendOTP,
                )
            }

            // Fallback: use country code directly
            return ParsedPhoneNumber(
                phoneNumber,
                countryCode,
                emptySet(),
                confirmed,
                canResendOTP,
            )
        }

        /**
         * Returns the first entry whose key equals key, or null when none does.
         */
        fun optionTypeFor(key: String?): OptionType? {
            return OptionType.entries.firstOrNull { type -> key == type.key }
        }

        /** Runs multiply-with-carry steps over [bitCount] bits, starting from a state of 1. */
        fun multiplyWithCarry(multiplier: Int, factor: Int, bitCount: Int): Int {
            // Each full 32-bit step multiplies the low word of factor * state by multiplier, adds
            // state and keeps the high 32 bits. Infix ushr binds looser than + and *, so the shift
            // applies to the whole sum.
            var remaining = bitCount
            var state = 1
            while (remaining >= 32) {
                state = (((factor * state).toLong() and 0xffffffffL) * multiplier + state ushr 32).toInt()
                remaining -= 32
            }
            // -1 ushr -remaining keeps the low remaining bits, because shift counts are taken mod
            // 32. A bitCount of 40 runs one full step, then a partial step with mask 0xFF and
            // shift 8. A bitCount of 0 returns 1.
            return if (remaining > 0) {
                (((factor * state and (-1 ushr -remaining)).toLong() and 0xffffffffL) * multiplier + state ushr remaining).toInt()
            } else {
                state
            }
        }

        fun buildGtmUrl(containerHolder: zzpe): String {
            // When zzg() is true, zza() becomes the whole query. Otherwise the query uses zzf() as
            // the parameter name, defaulting to id, with the encoded zzb(). It also adds the
            // trimmed zze() as pv, which becomes -1 when that trims to nothing.
            val gtmUrl = if (containerHolder.zzg()) {
                containerHolder.zza()
            } else {
                val version = if (containerHolder.zze().trim() != "") {
                    containerHolder.zze().trim()
                } else {
                    "-1"
                }
                val urlBuilder = StringBuilder()
                if (containerHolder.zzf() != null) {
                    urlBuilder.append(containerHolder.zzf())
                } else {
                    urlBuilder.append("id")
                }
                urlBuilder.append("=").append(urlEncode(containerHolder.zzb()))
                urlBuilder.append("&pv=").append(urlEncode(version))
                urlBuilder.append("&rv=5.0")
                if (containerHolder.zzg()) {
                    urlBuilder.append("&gtm_debug=x")
                }
                urlBuilder.toString()
            }
            // Either way, the query is appended to the fixed analytics endpoint.
            return "https://www.google-analytics.com/gtm/android?" + gtmUrl
        }

        private fun urlEncode(encodeUrl: String): String {
            return try {
                // URLEncoder writes spaces as + and literal plus signs as %2B, so replacing each
                // remaining + turns only spaces into %20.
                URLEncoder.encode(encodeUrl, "UTF-8").replace("\\+".toRegex(), "%20")
            } catch (e: UnsupportedEncodingException) {
                // On failure the message goes to zzfa.zza, and an empty string stands in for the
                // encoded value.
                zzfa.zza("Cannot encode the string: $encodeUrl")
                ""
            }
        }
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun computeScale(srcSize: Long, dstSize: Long): Long {
        // Only scales down: a source that already fits keeps its size
        if (ScaleUtils.width(srcSize) <= ScaleUtils.width(dstSize) && ScaleUtils.height(srcSize) <= ScaleUtils.height(dstSize)) {
            return ContextUtils.packScale(1.0f, 1.0f)
        }
        val widthRatio = ScaleUtils.width(dstSize) / ScaleUtils.width(srcSize)
        val heightRatio = ScaleUtils.height(dstSize) / ScaleUtils.height(srcSize)
        val scale = kotlin.math.min(widthRatio, heightRatio)
        return ContextUtils.packScale(scale, scale)
    }

    override fun onResultReceived(resultCode: Int, result: Serializable?) {
        val resultMessage =
            when (resultCode) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }

        // For codes 6, 7 and 8, result is passed as the throwable, so it must then be null or a
        // Throwable or the cast fails.
        if (resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        ) {
            Log.e("ProfileInstaller", resultMessage, result as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultMessage)
        }
    }

    override fun parse(json: JSONObject): ApiModel {
        val appId: String = json.optString("app_id")
        val nonceStr = json.optString("nonce_str")
        val pkg: String = json.optString("package")
        val partnerId: String = json.optString("partner_id")
        val prepayId: String = json.optString("prepay_id")
        val timestamp: String = json.optString("timestamp")
        val sign: String = json.optString("sign")
        // The arguments are positional: sign comes before timestamp, unlike the read order, and
        // the first and last slots are null.
        val paymentRequest =
            PaymentRequestPayload(
                null,
                appId,
                nonceStr,
                pkg,
                partnerId,
                prepayId,
                sign,
                timestamp,
                null,
            )
        return PaymentRequestResult(paymentRequest)
    }
}
