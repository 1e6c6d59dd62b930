/*
 * Exposes public-key parameters through the java.security PublicKey interface, with the
 * BikeParameters name as the algorithm and X.509 as the format. publicKeyInfo starts null, and
 * getAlgorithm, equals and hashCode read it with !!, so it must be set first.
 */
package keys

import app.algorithms.AlgorithmNames
import app.crypto2.BikeParameters
import app.crypto2.PublicKeyParams
import com.bumptech.glide.d_2
import java.io.IOException
import java.security.Key
import java.security.PublicKey
import java.util.Arrays
import kotlin.jvm.internal.m

/**
 * A public key that wraps key parameters.
 *
 * @property publicKeyInfo The public key parameters.
 */
class WrappedPublicKey : PublicKey, Key {
    @Transient
    @JvmField
    var publicKeyInfo: PublicKeyParams? = null

    override fun getAlgorithm() = AlgorithmNames.normalize((publicKeyInfo!!.params as BikeParameters).name)

    override fun getFormat() = "X.509"

    override fun getEncoded(): ByteArray? {
        return try {
            d_2.r(publicKeyInfo).encoded
        } catch (e: IOException) {
            // An IOException while encoding yields null.
            null
        }
    }

    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        // Both equals and hashCode work on m.C of keyBytes, which keeps the two consistent.
        other is WrappedPublicKey -> Arrays.equals(m.C(publicKeyInfo!!.keyBytes), m.C(other.publicKeyInfo!!.keyBytes))
        else -> false
    }

    override fun hashCode() = m.P(m.C(publicKeyInfo!!.keyBytes))
}
