/**
 * Bridge: Stripe's served CountryCode (a two-letter country code, its serializer's serial name is the one
 * app/country/CountryCodeSerializer.kt writes) under the name the app/country copies use.
 */
package app.country

typealias CountryCode = com.stripe.android.core.model.CountryCode
