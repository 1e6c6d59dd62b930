/*
 * Adapts an injected provider into a no-argument function: each invoke pulls an object from the
 * provider, casts it to Credentials and returns its value field.
 */
package app.factory.provider;

import app.payment3.Credentials;

import kotlin.jvm.functions.Function0;

import javax.inject.Provider;

import provider.InstanceProvider;

/**
 * Returns the credentials value read from the wrapped provider; every mode
 * does the same.
 */
public final class ConfigValueInvoker implements Function0 {

    public final int mode;

    public final InstanceProvider source;

    public ConfigValueInvoker(Provider provider, int mode) {
        this.mode = mode;
        // The cast happens here, so a provider that is not an InstanceProvider fails at
        // construction, not later at invoke.
        this.source = (InstanceProvider) provider;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
        case 0: {
            Object raw = source.get();
            return ((Credentials) raw).value;
        }
        default: {
            Object raw = source.get();
            return ((Credentials) raw).value;
        }
        }
    }
}
