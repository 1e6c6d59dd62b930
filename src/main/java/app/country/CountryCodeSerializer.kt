/*
 * Converts CountryCode to and from a structure with one required element, "value", which holds the
 * code string. serialize writes that element at index 0. deserialize loops over element indices
 * until the decoder reports the end, records each field it read in a bit mask, and fails if the
 * value never appeared. Both directions share one descriptor, so its single element at index 0
 * must stay in step with the indices used in both methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.country

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CountryCodeSerializer : GeneratedSerializer<CountryCode> {

    private val pluginDescriptor = PluginGeneratedSerialDescriptor(
        "com.stripe.android.core.model.CountryCode",
        CountryCodeSerializer,
        1
    ).apply {
        addElement("value", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(kotlin.String.serializer())

    override fun serialize(encoder: Encoder, value: CountryCode) {
        val composite = encoder.beginStructure(pluginDescriptor)
        composite.encodeStringElement(pluginDescriptor, 0, value.value)
        composite.endStructure(pluginDescriptor)
    }

    override fun deserialize(decoder: Decoder): CountryCode {
        val composite = decoder.beginStructure(pluginDescriptor)
        var result: kotlin.String? = null
        var flag = true
        var index = 0
        while (flag) {
            // -1 is the decoder's end-of-structure marker. Index 0 is the only known element, and
            // any other index raises UnknownFieldException.
            val decoded = composite.decodeElementIndex(pluginDescriptor)
            when (decoded) {
                -1 -> flag = false
                0 -> {
                    result = composite.decodeStringElement(pluginDescriptor, 0)
                    // Bit 0 records that "value" was read. A mask of 0b0001 passes the check
                    // below, while 0 means the element was absent and triggers the missing-field
                    // error.
                    index = index or 0b0001
                }
                else -> throw UnknownFieldException(decoded)
            }
        }
        composite.endStructure(pluginDescriptor)
        // "value" is required
        if (1 != (index and 1)) {
            throwMissingFieldException(index, 1, pluginDescriptor)
        }
        // result cannot be null here, because the mask check above proves element 0 was decoded.
        return CountryCode(result!!)
    }

    override val descriptor: SerialDescriptor
        get() = pluginDescriptor
}
