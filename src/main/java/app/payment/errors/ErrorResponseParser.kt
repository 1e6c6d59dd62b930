/*
 * Turns a JSON error response into an error result: kind 0 reads the "error" object's fields and
 * extras, while any other kind returns one fixed result.
 */
package app.payment.errors

import app.country.VoucherResult
import org.json.JSONObject

internal class ErrorResponseParser(val kind: Int) : CornerPathProvider, W3.c_2, b4.g_2,
    c8.s_2, W3.f_2 {

    /**
     * The source argument is ignored; only kind is kept.
     */
    constructor(source: Any?, kind: Int) : this(kind)

    /**
     * Each call returns a new, empty, insertion-ordered set.
     */
    override fun construct(): Any = LinkedHashSet<Any>()


    override fun parse(json: JSONObject?): VoucherResult {
        return when (kind) {
            0 -> parseErrorResponse(json)
            else -> app.payment.model2.J2_2.b
        }
    }

    companion object {
        fun parseErrorResponse(json: JSONObject?): w8.g_2 {
            // A null json (through !!) or a missing "error" object throws inside runCatching, so
            // the caller gets the fixed "improperly formatted" result rather than an exception.
            return kotlin.runCatching {
                val errorObject = json!!.getJSONObject("error")

                val charge = Y5.c_2.u0(errorObject, "charge")
                val code = Y5.c_2.u0(errorObject, "code")
                val declineCode = Y5.c_2.u0(errorObject, "decline_code")
                val message = Y5.c_2.u0(errorObject, "message")
                val param = Y5.c_2.u0(errorObject, "param")
                val type = Y5.c_2.u0(errorObject, "type")
                val docUrl = Y5.c_2.u0(errorObject, "doc_url")

                // Extras stay null when "extra_fields" is absent; each value becomes its toString
                // text, so nested objects turn into JSON strings.
                val extras = errorObject.optJSONObject("extra_fields")?.run {
                    keys().asSequence().map { key ->
                        val value = get(key).toString()
                        key to value
                    }.toMap()
                }

                w8.g_2(
                    type,
                    message,
                    code,
                    param,
                    declineCode,
                    charge,
                    docUrl,
                    extras
                )
            }.getOrDefault(
                w8.g_2(null, "An improperly formatted error response was found.", null, null, null, null, null, null)
            )
        }

        /**
         * Returns the first entry whose b contains id, or null if none does.
         */
        fun findSupportedEntry(id: String): n9.e3_2? {
            return n9.e3_2.f.find { entry ->
                entry.b.contains(id)
            }
        }
    }
}
