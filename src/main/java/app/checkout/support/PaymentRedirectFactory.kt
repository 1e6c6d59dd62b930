/*
 * Parses a redirect-style JSON payment response into a RedirectResult. The companion holds
 * unrelated helpers: a reflective read of the debug.layout system property, builders that turn
 * section field elements into a styled SectionElement, conversion of a file path or string into
 * Dispatchers through a byte-string builder, and a lazily created shared instance. construct
 * returns a fresh, empty TreeSet.
 */
package app.checkout.support

import actions.ActionHandler
import android.net.Uri
import app.core.internal.CardStyles
import app.core.internal.SectionElement
import app.core.internal.SectionFieldElement
import app.core.internal.WorkTagRepository
import app.country.VoucherResult
import app.hex.HexHelper
import app.menu.ui.MoneyFormatter
import app.payment.errors.CornerPathProvider
import app.payment.model2.RedirectResult
import bytes.ByteStringBuilder
import bytes.Dispatchers
import com.google.android.libraries.maps.f.zzg
import events.EventHandler
import factories.SetFactory
import jsonutils.JsonUtils
import touch.TouchView
import java.io.File
import java.util.TreeSet
import org.json.JSONException
import org.json.JSONObject

class PaymentRedirectFactory() : zzg, EventHandler, ActionHandler,
    SetFactory, CornerPathProvider {
    constructor(ignored: Any?) : this()

    companion object {
        @JvmStatic
        fun isDebugLayoutEnabled(): Boolean {
            var v: Any? = false
            try {
                // The SystemProperties class and its getBoolean method are looked up once and
                // cached in TouchView's fields, so later calls only invoke the method.
                if (TouchView.propertiesClass == null) {
                    TouchView.propertiesClass = Class.forName("android.os.SystemProperties")
                    TouchView.getBooleanMethod = TouchView.propertiesClass!!.getDeclaredMethod(
                        "getBoolean",
                        String::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                }
                v = TouchView.getBooleanMethod?.invoke(null, "debug.layout", false)
            } catch (_: Exception) {
            }
            // Any reflection failure or non-Boolean result counts as false.
            return v is Boolean && v
        }

        @JvmStatic
        fun buildSectionElement(tokenElement: SectionFieldElement, staticTextId: Int?): SectionElement =
            buildSection(staticTextId, MoneyFormatter.fieldsOf(tokenElement))

        @JvmStatic
        fun File.fromFile(): Dispatchers = toString().fromString(false)

        @JvmStatic
        fun String.fromString(absolute: Boolean): Dispatchers {
            val builder = ByteStringBuilder()
            builder.writeString(this)
            return HexHelper.build(builder, absolute)
        }

        @JvmStatic
        fun buildSection(staticTextId: Int?, tokenElements: List<SectionFieldElement>): SectionElement {
            val tags = tokenElements.map { reporterElement -> reporterElement.asTag() }
            return SectionElement(
                CardStyles.fromName(tokenElements.first().section().name + "_section"),
                tokenElements,
                WorkTagRepository(
                    staticTextId,
                    tags
                )
            )
        }

        private var singleton: PaymentRedirectFactory? = null

        @JvmStatic
        fun getInstance(): PaymentRedirectFactory {
            // The instance is created on the first call and reused afterwards.
            if (singleton == null) {
                singleton = PaymentRedirectFactory()
            }
            return singleton!!
        }
    }

    override fun construct(): Any {
        return TreeSet<Any>()
    }

    @Throws(JSONException::class)
    override fun parseResponse(result: JSONObject): VoucherResult {
        // getString throws JSONException if native_data or url is missing, while return_url is
        // read as optional.
        val nativeData = result.getString("native_data")
        val url = result.getString("url")
        val returnUrl = JsonUtils.optString(result, "return_url")
        // Only an https return URL on stripe.com or one of its subdomains is accepted.
        val nativeReturnUrl = runCatching {
            // nativeData is a query string, so it is attached to a placeholder URI to let
            // getQueryParameter find and decode its return_url.
            Uri.parse("alipay://url?$nativeData").getQueryParameter("return_url")?.takeIf {
                val uri = Uri.parse(it)
                val host = uri.host
                uri.scheme == "https" &&
                    (host == "stripe.com" || (host != null && host.endsWith(".stripe.com")))
            }
        }.getOrNull()
        return RedirectResult(
            nativeData,
            nativeReturnUrl,
            Uri.parse(url),
            returnUrl
        )
    }
}
