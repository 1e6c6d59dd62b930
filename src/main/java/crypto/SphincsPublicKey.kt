/*
 * Wraps SPHINCS+ public key material as a java.security PublicKey in X.509 form, naming the
 * algorithm after its parameter set.
 */
package crypto

import com.bumptech.glide.d_2
import kotlin.jvm.internal.m
import names.ParameterNames
import sphincs.SphincsKeyMaterial
import sphincs.SphincsParameterSet
import java.io.IOException
import java.security.PublicKey
import java.util.Arrays

class SphincsPublicKey : PublicKey {
    /**
     * Params for the public key.
     */
    @Transient
    lateinit var params: SphincsKeyMaterial

    override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        }
        if (o !is SphincsPublicKey) {
            return false
        }
        // Keys are equal when m.F over their two key parts gives equal arrays; a part that is not
        // a ByteArray throws ClassCastException.
        return Arrays.equals(
            m.F(params.keyParts.first as ByteArray, params.keyParts.second as ByteArray),
            m.F(o.params.keyParts.first as ByteArray, o.params.keyParts.second as ByteArray)
        )
    }

    override fun getAlgorithm(): String {
        // The cast throws if parameterSet is not a SphincsParameterSet.
        return "SPHINCS+-" + ParameterNames.nameOf((params.parameterSet as SphincsParameterSet).code)
    }

    override fun getEncoded(): ByteArray? {
        return try {
            // An IOException while encoding makes this return null.
            d_2.r(params).encoded
        } catch (ignore: IOException) {
            null
        }
    }

    override fun getFormat(): String {
        return "X.509"
    }

    override fun hashCode(): Int {
        // Hashes the same m.F result that equals compares.
        return m.P(m.F(params.keyParts.first as ByteArray, params.keyParts.second as ByteArray))
    }
}
