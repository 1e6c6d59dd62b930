/*
 * Turns HTTP responses into a body string or a typed Braintree exception, reads possibly
 * gzip-compressed streams, and offers static helpers for certificate chains, payment request maps
 * and token parameters. One class implements several unrelated interfaces, and each instance
 * behaves the same in all of them; only toString reads kind. parse depends on readStream to get
 * the body before it checks the status code. The volatile instance field is the only shared state.
 */
package app.checkout.support

import androidx.compose.ui.unit.Density
import app.callbacks.Listener
import app.core.Provider
import app.fraud.FraudDetectionData
import app.input.OffsetTranslator
import app.jsonutil.optNullableString
import app.menu.ui.parseCertificates
import app.model.NextActionData
import app.parsers.JsonModelParser
import app.payment.model2.HostedVoucher
import app.payment.model2.TokenParams
import app.payment.model2.TokenizeParams
import app.reflect.InstanceFactory
import app.shared.Strategy
import com.braintreepayments.api.AuthenticationException
import com.braintreepayments.api.AuthorizationException
import com.braintreepayments.api.HttpResponseParser
import com.braintreepayments.api.RateLimitException
import com.braintreepayments.api.ServerException
import com.braintreepayments.api.ServiceUnavailableException
import com.braintreepayments.api.UnexpectedException
import com.braintreepayments.api.UnprocessableEntityException
import com.braintreepayments.api.UpgradeRequiredException
import com.google.android.libraries.maps.j.zzf
import com.google.android.libraries.maps.j.zzl
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.cert.CertPathBuilder
import java.security.cert.CertStore
import java.security.cert.CollectionCertStoreParameters
import java.security.cert.PKIXBuilderParameters
import java.security.cert.X509CertSelector
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.zip.GZIPInputStream
import org.json.JSONObject

/**
 * Each secondary constructor fixes kind to 7, 8 or 9. So "Arrangement#Top" from toString only
 * appears when the primary constructor is called with 0.
 */
class BraintreeClient(@JvmField val kind: Int) : VerticalArrangement, InstanceFactory, OffsetTranslator, Strategy,
    Provider, HttpResponseParser, Listener, JsonModelParser {

    /**
     * The zzf and zzl arguments are not stored; only kind 8 is kept.
     */
    constructor(first: zzf, second: zzl) : this(8)

    constructor(source: com.google.android.libraries.maps.k.zzl) : this(7)

    constructor() : this(9) {
        ByteBuffer.allocate(4)
    }

    /**
     * The body is read before the status is checked, so exceptions carry the server's text. For
     * example, a 404 reads the error stream and then falls through to UnexpectedException with
     * that text.
     */
    override fun parse(
        responseCode: Int,
        connection: HttpURLConnection
    ): String? {
        // This is an exact, case-sensitive match; a null content encoding gives false.
        val gzip = "gzip" == connection.contentEncoding
        val body = when (responseCode) {
            // The 429 body is never read, because its exception uses a fixed message.
            429 -> null
            HttpURLConnection.HTTP_OK,
            HttpURLConnection.HTTP_CREATED,
            HttpURLConnection.HTTP_ACCEPTED -> readStream(connection.inputStream, gzip)
            else -> readStream(connection.errorStream, gzip)
        }

        when (responseCode) {
            // 400 and 422 both map to UnprocessableEntityException.
            HttpURLConnection.HTTP_BAD_REQUEST,
            422 -> throw UnprocessableEntityException(body)
            HttpURLConnection.HTTP_UNAUTHORIZED -> throw AuthenticationException(body)
            HttpURLConnection.HTTP_FORBIDDEN -> throw AuthorizationException(body)
            426 -> throw UpgradeRequiredException(body)
            429 -> throw RateLimitException("You are being rate-limited. Please try again in a few minutes.")
            HttpURLConnection.HTTP_INTERNAL_ERROR -> throw ServerException(body)
            HttpURLConnection.HTTP_UNAVAILABLE -> throw ServiceUnavailableException(body)
            // Only 200, 201 and 202 return normally; the body can still be null when the
            // connection has no input stream.
            HttpURLConnection.HTTP_OK,
            HttpURLConnection.HTTP_CREATED,
            HttpURLConnection.HTTP_ACCEPTED -> return body
            else -> throw UnexpectedException(body)
        }
    }

    override fun arrange(density: Density, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        // density and totalSize are ignored; positions depend only on sizes.
        Arrangements.placeLeftOrTop(sizes, outPositions, false)
    }

    override fun construct(): Any {
        // Each call returns a new, empty, mutable list.
        return ArrayList<Any?>()
    }

    override fun fromJson(json: JSONObject): NextActionData {
        // The voucher URL may be null when the key is absent.
        return HostedVoucher(optNullableString(json, "hosted_voucher_url"))
    }

    /**
     * Offsets map unchanged in both directions, so the two translations always stay inverse.
     */
    override fun originalToTransformed(offset: Int): Int {
        return offset
    }

    override fun transformedToOriginal(offset: Int): Int {
        return offset
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "Arrangement#Top"
            else -> super.toString()
        }
    }

    companion object {

        @JvmField
        @Volatile
        var instance: BraintreeClient? = null

        // Builds a PKIX path from the chain to one of the root certificates; throws if none is found.
        @JvmStatic
        fun validateCertPath(certPath: List<String>, rootCerts: List<X509Certificate>) {
            // The list must be non-empty and its first entry must be the leaf, because certs[0]
            // becomes the selector target below.
            val certs = certPath.parseCertificates()
            // The keystore exists only in memory: load(null, null) starts it empty, and each root
            // gets the alias ca_0, ca_1 and so on. Locale.ROOT keeps those digits ASCII.
            val trustAnchors = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                load(null, null)
                rootCerts.forEachIndexed { index, rootCert ->
                    setCertificateEntry(String.format(Locale.ROOT, "ca_%d", index), rootCert)
                }
            }
            val selector = X509CertSelector().apply { certificate = certs[0] as X509Certificate }
            val parameters = PKIXBuilderParameters(trustAnchors, selector).apply {
                // With revocation off, the build makes no CRL or OCSP lookups.
                isRevocationEnabled = false
                // The whole supplied chain, leaf included, is offered as candidate intermediates.
                addCertStore(CertStore.getInstance("Collection", CollectionCertStoreParameters(certs)))
            }
            // The built path is discarded. A normal return means a chain to some root was found;
            // otherwise build throws CertPathBuilderException.
            CertPathBuilder.getInstance("PKIX").build(parameters)
        }

        // Adds the fraud detection data to the nested payment data map.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun mergePaymentData(
            requestJson: LinkedHashMap<String, Any?>,
            metadata: FraudDetectionData?
        ): Map<String, Any?> {
            // source_data is checked before payment_method_data, so the first key present wins.
            // With neither key, the input map is returned unchanged.
            val dataKey = listOf("source_data", "payment_method_data").find { key ->
                requestJson.containsKey(key)
            } ?: return requestJson
            // A value that is not a map, or is null, also returns the input unchanged.
            val paymentData = requestJson[dataKey] as? Map<String, Any?> ?: return requestJson
            // Both + calls build new maps, so requestJson is not modified, and metadata keys
            // override equal keys. For example, {source_data: {type: card}} plus metadata {muid:
            // x} gives {source_data: {type: card, muid: x}}; null metadata just copies the inner
            // map.
            return requestJson + (dataKey to (paymentData + (metadata?.toMap()).orEmpty()))
        }

        @JvmStatic
        fun newTokenParams(
            tokenizeParams: TokenizeParams,
            metadataRiskPhaseIds: Set<String>
        ): TokenParams {
            // Only the tokenize parameters and the risk phase ids are set; every other slot is
            // null.
            return TokenParams(null, null, tokenizeParams, null, metadataRiskPhaseIds, null)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readStream(
            inputStream: InputStream?,
            gzipped: Boolean
        ): String? {
            // A connection without a stream yields a null body instead of an exception.
            if (inputStream == null) {
                return null
            }

            val byteArrayOutputStream = ByteArrayOutputStream()
            var readableInput: InputStream = inputStream
            try {
                if (gzipped) {
                    // The GZIPInputStream constructor reads the header and may throw IOException.
                    // In that case readableInput is still the raw stream, so finally closes that
                    // one.
                    readableInput = GZIPInputStream(inputStream)
                }

                val byteArray = ByteArray(1024)
                var bytesRead: Int

                // read returns -1 at end of stream, and each chunk of up to 1024 bytes is copied.
                while (readableInput.read(byteArray).also { bytesRead = it } != -1) {
                    byteArrayOutputStream.write(byteArray, 0, bytesRead)
                }

                // The bytes are always decoded as UTF-8, whatever charset the response declares.
                return String(byteArrayOutputStream.toByteArray(), StandardCharsets.UTF_8)
            } finally {
                // Ensure the input stream is closed
                try {
                    // Closing the gzip wrapper also closes the underlying stream. A failure to
                    // close is swallowed so that it cannot replace the returned body or an earlier
                    // exception.
                    readableInput.close()
                } catch (ignored: IOException) {
                }
            }
        }
    }
}
