/*
 * Builds CountryCode values from raw strings, upper-casing the input first, and exposes the shared
 * CountryCodeSerializer.
 */
package app.country

import kotlinx.serialization.KSerializer

class CountryCodeFactory() {

    fun serializer(): KSerializer<CountryCode> = CountryCodeSerializer

    companion object {
        fun fromValue(value: kotlin.String): CountryCode {
            val countryCode = value.uppercase()
            return CountryCode(countryCode)
        }
    }
}
