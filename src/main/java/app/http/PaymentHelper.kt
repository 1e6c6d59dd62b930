/*
 * Groups payment-side helpers around a CornerPathProvider: subclasses report readiness and
 * timeline support, and the companion holds stateless conversions between JSON and payment models
 * plus small call wrappers. Billing JSON flows into BillingDetails, with missing keys becoming
 * null. Criterion items flow back out as JSON. The country check reads the current locale on every
 * call, so its answer follows locale changes. No helper keeps state, so they can be called in any
 * order.
 */
package app.http

import app.locale.LocaleSource
import app.payment.errors.CornerPathProvider
import app.payment.model2.BillingDetails
import app.payment.model2.Contact
import app.size.Size
import collections.ArrayUtils
import kotlin.collections.emptyList
import kotlin.coroutines.Continuation as Continuation2
import criteria.CriterionItem
import executors.RequestExecutor
import json.JsonUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import requests.RequestParams

/**
 * Implements CornerPathProvider but leaves isReady and supportsTimelineItem to each subclass.
 */
abstract class PaymentHelper : CornerPathProvider {

    abstract fun isReady(): Boolean
    abstract fun supportsTimelineItem(position: Size): Boolean

    companion object {

        /**
         * Builds the list anew on each call and compares the current locale's country code
         * exactly, so a lowercase or missing code gives false.
         */
        @JvmStatic
        public fun isSepaCountry(): Boolean =
            ArrayUtils.toList(
                arrayOf(
                    "GB", // United Kingdom
                    "ES", // Spain
                    "FR", // France
                    "IT", // Italy
                )
            ).contains(LocaleSource.instance.current().current().locale.country)

        @JvmStatic
        public fun parseBillingDetails(json: JSONObject): BillingDetails {
            // Both address and verified_address map through the same six keys; an absent or
            // non-object entry leaves that Contact null rather than empty.
            return BillingDetails(
                address = json.optJSONObject("address")?.let { addressJson ->
                    Contact(
                        city = JsonUtils.optStringOrNull(addressJson, "city"),
                        country = JsonUtils.optStringOrNull(addressJson, "country"),
                        line1 = JsonUtils.optStringOrNull(addressJson, "line1"),
                        line2 = JsonUtils.optStringOrNull(addressJson, "line2"),
                        postalCode = JsonUtils.optStringOrNull(addressJson, "postal_code"),
                        state = JsonUtils.optStringOrNull(addressJson, "state")
                    )
                },
                email = JsonUtils.optStringOrNull(json, "email"),
                name = JsonUtils.optStringOrNull(json, "name"),
                phone = JsonUtils.optStringOrNull(json, "phone"),
                verifiedAddress = json.optJSONObject("verified_address")?.let { verifiedAddressJson ->
                    Contact(
                        city = JsonUtils.optStringOrNull(verifiedAddressJson, "city"),
                        country = JsonUtils.optStringOrNull(verifiedAddressJson, "country"),
                        line1 = JsonUtils.optStringOrNull(verifiedAddressJson, "line1"),
                        line2 = JsonUtils.optStringOrNull(verifiedAddressJson, "line2"),
                        postalCode = JsonUtils.optStringOrNull(verifiedAddressJson, "postal_code"),
                        state = JsonUtils.optStringOrNull(verifiedAddressJson, "state")
                    )
                },
                verifiedEmail = JsonUtils.optStringOrNull(json, "verified_email"),
                verifiedName = JsonUtils.optStringOrNull(json, "verified_name"),
                verifiedPhone = JsonUtils.optStringOrNull(json, "verified_phone"),
            )
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun toJsonArray(properties: List<CriterionItem>?): JSONArray? {
            // Null input gives null, while an empty list gives an empty array, so callers can tell
            // the two apart.
            if (properties == null) return null
            val jsonArray = JSONArray()
            for (item in properties) {
                // item.data is wrapped in a new nested JSONObject, and any put with a null value
                // removes that key rather than storing JSON null.
                val jsonObject: JSONObject = JSONObject()
                    .put("name", item.name)
                    .put("id", item.id)
                    .put("criticalityIndicator", item.criticalityIndicator)
                    .put("data", JSONObject(item.data))
                jsonArray.put(jsonObject)
            }
            return jsonArray
        }


        /**
         * Lets Java callers pass only the date, params and continuation.
         */
        @JvmStatic
        fun RequestExecutor.executeRequest(
            date: String,
            parameters: RequestParams,
            continuation: Continuation2<*>
        ): Any? {
            // Always passes an empty list as the third argument and returns execute's result
            // unchanged.
            return execute(
                date, parameters
                , emptyList(), continuation
            )
        }

        /**
         * Always throws, so a call to it never returns normally.
         */
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }
    }
}
