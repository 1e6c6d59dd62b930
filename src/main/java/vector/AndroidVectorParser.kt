/*
 * Wraps an XML pull parser for reading vector drawable attributes and keeps a running bitmask of
 * the configurations that the read values depend on. Each getNamedFloat call ORs its typed array's
 * changing configurations into config. Equality and hashing use only the parser and that mask.
 */
package vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import compose.PathBuffer
import org.xmlpull.v1.XmlPullParser
import resources.SheetContentRenderer

class AndroidVectorParser(
    xmlParser: XmlResourceParser,
) {
    val xmlParser: XmlPullParser = xmlParser

    val pathBuffer = PathBuffer().apply {
        // pathBuffer starts with room for 64 floats and takes no part in equals or hashCode.
        values = FloatArray(64)
    }

    var config: Int = 0

    fun getNamedFloat(typedArray: TypedArray, name: String, index: Int, def: Float): Float {
        val hasAttr = SheetContentRenderer.hasAttribute(xmlParser, name)
        // The typed array is read only when hasAttribute reports the named attribute; otherwise
        // def is returned. For example, a missing attribute with def 1f yields 1f, and its
        // configurations are still merged.
        val v = if (hasAttr) typedArray.getFloat(index, def) else def
        addConfigChanges(typedArray.getChangingConfigurations())
        return v
    }


    fun addConfigChanges(changingConfigurations: Int) {
        config = config or changingConfigurations
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        if (xmlParser != other.xmlParser) return false
        return config == other.config
    }

    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }
}
