/*
 * Exposes private-key parameters through the java.security PrivateKey interface. It reports the
 * BikeParameters name as the algorithm, PKCS#8 as the format, and an encoding built from the key
 * parameters plus algorithmParams. Both fields start null, and getAlgorithm, equals and hashCode
 * dereference privateKeyInfo with !!, so it must be set before those are called.
 */
package keys

import app.algorithms.AlgorithmNames
import app.crypto2.BikeParameters
import app.crypto2.PrivateKeyParams
import app.layout.ConstrainedLayout
import app.ui.support.OrderUser
import java.io.IOException
import java.security.Key
import java.security.PrivateKey
import java.util.Arrays
import kotlin.jvm.internal.m

/**
 * A private key that wraps key parameters.
 *
 * @property privateKeyInfo The private key parameters.
 * @property algorithmParams The attributes added to the PKCS#8 encoding.
 */
class WrappedPrivateKey : PrivateKey, Key {
    @Transient
    @JvmField
    var privateKeyInfo: PrivateKeyParams? = null

    @Transient
    @JvmField
    var algorithmParams: OrderUser? = null

    /**
     * The cast assumes params is a BikeParameters; any other type throws ClassCastException.
     */
    override fun getAlgorithm() = AlgorithmNames.normalize((privateKeyInfo!!.params as BikeParameters).name)

    override fun getFormat() = "PKCS#8"

    override fun getEncoded(): ByteArray? = try {
        ConstrainedLayout.createPrivateKeyInfo(privateKeyInfo, algorithmParams).encoded
    } catch (e: IOException) {
        // An IOException while building the encoding makes getEncoded return null instead of
        // propagating.
        null
    }

    override fun equals(other: Any?) = when {
        other === this -> true
        // Only the encoded privateKeyInfo bytes are compared, so algorithmParams has no effect on
        // equality.
        other is WrappedPrivateKey -> Arrays.equals(privateKeyInfo!!.encoded, other.privateKeyInfo!!.encoded)
        else -> false
    }

    override fun hashCode() = m.P(privateKeyInfo!!.encoded)
}
