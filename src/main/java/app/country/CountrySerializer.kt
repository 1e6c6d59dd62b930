/*
 * Converts a CountryEntry to and from a structure of two required elements: index 0 is the code,
 * via CountryCodeSerializer, and index 1 is the name. Decoding accepts the fields in any order and
 * checks that both arrived before building the entry.
 */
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
internal object CountrySerializer : GeneratedSerializer<CountryEntry> {
    /**
     * The 2 is the element count, and false marks each element as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.stripe.android.core.model.Country", CountrySerializer, 2).apply {
        addElement("code", false)
        addElement("name", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(CountryCodeSerializer, String.serializer())
    }

    override fun serialize(encoder: Encoder, value: CountryEntry) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, CountryCodeSerializer, value.code)
        output.encodeStringElement(descriptor, 1, value.name)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CountryEntry {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var localCode: CountryCode? = null
        var localName: String? = null
        var bitMask = 0
        var loop = true
        while (loop) {
            // Returns each field's index in input order, then -1 once the structure ends.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    localCode = input.decodeSerializableElement(descriptor, 0, CountryCodeSerializer, localCode)
                    // Code sets bit 1 and name sets bit 2, so both together give 3; a repeated
                    // field just sets its bit again.
                    bitMask = bitMask or 1
                }
                1 -> {
                    localName = input.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 0b00000010
                }
                -1 -> {
                    loop = false
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Input with only a code leaves the mask at 1, so the exception reports the name as
        // missing.
        if (bitMask != 3) throwMissingFieldException(bitMask, 3, descriptor)
        // The mask check above means both locals were assigned before this point.
        return CountryEntry(localCode!!, localName!!)
    }
}
