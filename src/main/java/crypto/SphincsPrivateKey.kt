/*
 * Wraps SPHINCS+ private parameters as a java.security PrivateKey, encoding them together with the
 * public parameters in PKCS#8 form.
 */
package crypto

import kotlin.jvm.internal.m
import sphincs.Challenge
import sphincskeys.SphincsPublicKeyParams
import support.ConstrainedLayout
import java.io.IOException
import java.security.PrivateKey
import java.util.Arrays

class SphincsPrivateKey : PrivateKey {
    /**
     * Params for the private key.
     */
    @Transient
    lateinit var privateParams: Challenge

    @Transient
    lateinit var publicParams: SphincsPublicKeyParams

    override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        }
        if (o !is SphincsPrivateKey) {
            return false
        }
        // Only the encoded private parameters take part in equality and hashCode; publicParams is
        // ignored.
        return Arrays.equals(privateParams.encoded, o.privateParams.encoded)
    }

    override fun getAlgorithm(): String {
        return "SPHINCS+"
    }

    override fun getEncoded(): ByteArray? {
        return try {
            // Both lateinit fields must be set first; an IOException while encoding makes this
            // return null.
            ConstrainedLayout.createPrivateKeyInfo(privateParams, publicParams).encoded
        } catch (ignore: IOException) {
            null
        }
    }

    override fun getFormat(): String {
        return "PKCS#8"
    }

    override fun hashCode(): Int {
        return m.P(privateParams.encoded)
    }
}
