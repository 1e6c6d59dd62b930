/*
 * Wraps one untyped object and, depending on what it holds, acts as a view helper, a JSON order
 * parser or a byte encoder. The byte methods write identifiers, definite lengths,
 * indefinite-length blocks and element lists to an OutputStream. The companion functions compute
 * the byte counts those same writers produce, so sizes can be known before writing. Encodable
 * elements are turned into primitives that encode themselves back through this writer. Every
 * method casts the object it needs, so the kind constructor only suits parse, when kind is 4.
 */
package app.clip

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.parser.LineItemParser
import app.payment.errors.CornerPathProvider
import app.payment.model2.OrderInfo
import app.payment.model2.OrderItem
import app.payment.model2.PostalAddress
import app.payment.model2.ShippingInfo
import app.ui.support.Encodable
import app.ui.support.PlainOutput
import app.ui.support.Primitive
import app.ui.support.TaggedOutput
import app.ui.compose4.IconButton
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.io.OutputStream

open class ProtoWriter : CornerPathProvider {
    val output: Any?

    constructor(output: Any?) {
        this.output = output
    }

    constructor(kind: Int) {
        this.output = when (kind) {
            // Kind 4 supplies the item parser that parse casts to, and every other kind stores an
            // empty list.
            4 -> LineItemParser()
            else -> ArrayList<Any?>()
        }
    }

    fun hideKeyboard() {
        // A null view does nothing. Otherwise the keyboard is hidden for the view's window token
        // with no flags.
        val view = this.output as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun parse(json: JSONObject): OrderInfo {
        // A missing items array counts as empty, which leaves the order with an empty item list.
        val optJSONArray = json.optJSONArray("items") ?: JSONArray()
        val list = (0 until optJSONArray.length()).map { optJSONArray.optJSONObject(it) }
        val list2 = ArrayList<OrderItem>()
        for (item in list) {
            // Items the parser returns null for are dropped rather than failing the whole order.
            val parsed = (this.output as LineItemParser).parseItem(item!!)
            if (parsed != null) {
                list2.add(parsed)
            }
        }
        // amount is null only when the key is absent. A present but non-numeric value becomes 0
        // through optInt.
        val value = if (!json.has("amount")) null else json.optInt("amount")
        val currency = IconButton.optStringOrNull(json, "currency")
        val email = IconButton.optStringOrNull(json, "email")
        val shippingJson = json.optJSONObject("shipping")
        // Without a shipping object the order's shipping is null. Without an address inside it,
        // only the address is null.
        val shipping = if (shippingJson != null) {
            val addressJson = shippingJson.optJSONObject("address")
            val address = if (addressJson != null) {
                PostalAddress(
                    IconButton.optStringOrNull(addressJson, "city"),
                    IconButton.optStringOrNull(addressJson, "country"),
                    IconButton.optStringOrNull(addressJson, "line1"),
                    IconButton.optStringOrNull(addressJson, "line2"),
                    IconButton.optStringOrNull(addressJson, "postal_code"),
                    IconButton.optStringOrNull(addressJson, "state"),
                )
            } else {
                null
            }
            ShippingInfo(
                address,
                IconButton.optStringOrNull(shippingJson, "carrier"),
                IconButton.optStringOrNull(shippingJson, "name"),
                IconButton.optStringOrNull(shippingJson, "phone"),
                IconButton.optStringOrNull(shippingJson, "tracking_number"),
            )
        } else {
            null
        }
        return OrderInfo(value, currency, email, list2, shipping)
    }

    fun newStream(): TaggedOutput {
        return TaggedOutput(this.output as OutputStream)
    }

    fun newStreamV(): PlainOutput {
        return PlainOutput(this.output as OutputStream)
    }

    fun focusView() {
        // Editable views and views in edit mode take focus themselves. Otherwise the view
        // currently focused in the root is used, falling back to the content view.
        val view = this.output as View? ?: return
        var focused: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            focused = view.rootView.findFocus()
        } else {
            view.requestFocus()
            focused = view
        }
        if (focused == null) {
            focused = view.rootView.findViewById(android.R.id.content)
        }
        // The runnable is posted only when the chosen view's window has focus.
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(FocusRunnable(focused))
        }
    }

    @Throws(IOException::class)
    fun write(value: Int) {
        (this.output as OutputStream).write(value)
    }

    @Throws(IOException::class)
    fun write(bytes: ByteArray, offset: Int, length: Int) {
        (this.output as OutputStream).write(bytes, offset, length)
    }

    // Lengths below 128 take one byte; larger ones get a count byte (high bit set) followed by the big-endian value.
    @Throws(IOException::class)
    fun writeUInt32NoTag(length: Int) {
        var remaining = length
        if (remaining >= 128) {
            var position = 5
            val bytes = ByteArray(5)
            // For 300, 0x2C goes to index 4 and 0x01 to index 3. The count byte 0x82 then goes to
            // index 2, and three bytes are written.
            while (true) {
                val next = position - 1
                bytes[next] = remaining.toByte()
                remaining = remaining ushr 8
                if (remaining == 0) {
                    position -= 2
                    // 5 - next is the number of value bytes, and position ends one slot before
                    // them.
                    bytes[position] = ((5 - next) or 0x80).toByte()
                    write(bytes, position, 6 - next)
                    return
                }
                position = next
            }
        }
        // Values below 128 are written as a single byte.
        write(remaining)
    }

    @Throws(IOException::class)
    fun writeElements(elements: Array<Encodable>) {
        for (element in elements) {
            // Each element is turned into a primitive and encoded with its tag.
            element.toPrimitive().encode(this, true)
        }
    }

    @Throws(IOException::class)
    fun writeEncoded(tag: Int, withTag: Boolean, contents: ByteArray) {
        // The tag goes out through write(Int), which keeps only its low 8 bits. The length then
        // follows in the form used by writeUInt32NoTag.
        writeOptionalTag(tag, withTag)
        writeUInt32NoTag(contents.size)
        write(contents, 0, contents.size)
    }

    // Indefinite length marker, the elements, then the two end-of-contents bytes.
    @Throws(IOException::class)
    fun writeIndefinite(withTag: Boolean, tag: Int, elements: Array<Encodable>) {
        writeOptionalTag(tag, withTag)
        write(128)
        writeElements(elements)
        write(0)
        write(0)
    }

    // Tag numbers of 31 and above follow a 0x1f marker in base-128 groups.
    @Throws(IOException::class)
    fun writeIdentifier(flags: Int, tagNo: Int) {
        var number = tagNo
        if (number < 31) {
            write(flags or number)
        } else {
            val bytes = ByteArray(6)
            var position = 5
            // For tag 200, 0x48 goes to index 5, then 0x81 to index 4 after shifting by 7, then
            // the marker byte to index 3, giving three bytes in all.
            bytes[5] = (number and 0x7f).toByte()
            while (number > 127) {
                number = number ushr 7
                position--
                bytes[position] = (number and 0x7f or 0x80).toByte()
            }
            position--
            bytes[position] = (flags or 0x1f).toByte()
            write(bytes, position, 6 - position)
        }
    }

    @Throws(IOException::class)
    fun writeOptionalTag(tag: Int, withTag: Boolean) {
        if (withTag) {
            write(tag)
        }
    }

    @Throws(IOException::class)
    fun writePrimitive(primitive: Primitive) {
        // Primitives written here always include their tag.
        primitive.encode(this, true)
    }

    @Throws(IOException::class)
    fun writePrimitives(primitives: Array<Primitive>) {
        for (primitive in primitives) {
            primitive.encode(this, true)
        }
    }

    companion object {
        @JvmStatic
        fun lengthByteCount(length: Int): Int {
            // Matches writeUInt32NoTag: one byte below 128, otherwise a count byte plus one byte
            // per value byte. So 200 gives 2 and 300 gives 3.
            if (length < 128) {
                return 1
            }
            var remaining = length
            var count = 2
            while (true) {
                remaining = remaining ushr 8
                if (remaining == 0) {
                    return count
                }
                count++
            }
        }

        @JvmStatic
        fun encodedLength(length: Int, withTag: Boolean): Int {
            // Assumes a one-byte tag, as writeEncoded writes. For 200 content bytes with a tag,
            // this is 2 + 1 + 200 = 203.
            return lengthByteCount(length) + (if (withTag) 1 else 0) + length
        }

        @JvmStatic
        fun identifierByteCount(tagNo: Int): Int {
            // Matches writeIdentifier, so 31 gives 2 and 200 gives 3.
            if (tagNo < 31) {
                return 1
            }
            var remaining = tagNo
            var count = 2
            while (true) {
                remaining = remaining ushr 7
                if (remaining == 0) {
                    return count
                }
                count++
            }
        }
    }
}
