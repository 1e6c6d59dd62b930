/*
 * Key factory for two algorithm identifiers that turns decoded key-info structures into
 * AsymmetricPublicKey and AsymmetricPrivateKey objects and turns those keys back into standard
 * encoded specs. The constructor hands SUPPORTED_OIDS to the superclass. a() and b() each parse
 * the info into a parameter container, keep that container on the key, and take the raw key bytes
 * from the container's inner b_2 through i_2.c.
 */
package crypto.keys;

import Ac.d_2;

import app.ui.callbacks.ListUtils;

import H0.g0_2;

import Pc.y_2;

import id.i_2;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

public final class AsymmetricKeyFactory extends dd.a_2 {
    /**
     * Filled once in the static block with the two identifiers from fc.a_2, and shared by every
     * instance.
     */
    public static final HashSet SUPPORTED_OIDS;

    public AsymmetricKeyFactory() {
        super(SUPPORTED_OIDS);
    }

    static {
        SUPPORTED_OIDS = new HashSet();

        SUPPORTED_OIDS.add(fc.a_2.s0);
        SUPPORTED_OIDS.add(fc.a_2.t0);
    }

    @Override
    public PublicKey a(ic.b_2 keyInfo) throws IOException {
        AsymmetricPublicKey publicKey = new AsymmetricPublicKey();
        // The parse result is cast to d_2, so info that parses to any other type fails with
        // ClassCastException.
        d_2 d2 = (d_2) y_2.a(keyInfo);
        publicKey.params = d2;
        publicKey.keyData = i_2.c(((Ac.b_2) d2.c).a);
        return publicKey;
    }

    @Override
    public PrivateKey b(hc.b_2 info) throws IOException {
        AsymmetricPrivateKey privateKey = new AsymmetricPrivateKey();
        Ac.c_2 containerSet = (Ac.c_2) g0_2.M(info);

        // The private key also keeps the info's attributes (field e) next to the parsed container.
        privateKey.attributes = info.e;

        privateKey.params = containerSet;

        privateKey.keyData = i_2.c(((Ac.b_2) containerSet.c).a);
        return privateKey;
    }

    @Override
    public KeySpec engineGetKeySpec(Key key, Class keySpec) throws InvalidKeySpecException {
        // Private keys can only be exported as PKCS8 specs and public keys only as X509 specs,
        // both from getEncoded(). For example, asking a private key for X509EncodedKeySpec skips
        // both inner branches and ends in the unknown-specification exception, while a foreign key
        // type fails at once.
        if (key instanceof AsymmetricPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }

        } else if (key instanceof AsymmetricPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }

        } else {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }

        throw new InvalidKeySpecException(ListUtils.f("Unknown key specification: ", keySpec, "."));
    }

    @Override
    public Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Keys of this factory's own types are returned as the same instance; no other key is
        // converted.
        if ((key instanceof AsymmetricPrivateKey) || (key instanceof AsymmetricPublicKey)) {
            return key;
        }

        throw new InvalidKeyException("Unsupported key type");
    }
}
